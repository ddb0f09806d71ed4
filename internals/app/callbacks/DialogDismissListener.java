// Library-internal code cut out of app/callbacks/DialogDismissListener.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 59-66
                    return;
                }
            default:
                DialogFragment fragment = (DialogFragment) this.target;
                // Forwards to the fragment's own onDismiss only while it still holds a dialog.
                if (fragment.mDialog != null) {
                    fragment.onDismiss(fragment.mDialog);

