// Library-internal code cut out of app/obbetix/MessageFocusListener.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 33-41
            default:
                // Forward the focus change to the owner's own listener
                Z0_2 searchView = (Z0_2) this.owner;
                View.OnFocusChangeListener onFocusChangeListener = searchView.F;
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(searchView, z);
                    return;
                }
                return;
