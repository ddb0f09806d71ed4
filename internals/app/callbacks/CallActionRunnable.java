// Library-internal code cut out of app/callbacks/CallActionRunnable.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 128-130
                break;
            case 2:
                ((M.m_2) target).onFontRetrievalFailed(position);

// first commit, lines 144-146
            case 4:
                SideSheetBehavior.b((SideSheetBehavior) target, position);
                break;
