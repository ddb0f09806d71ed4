// Library-internal code cut out of app/callbacks/MainClickListener.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 31-33
            default:
                MaterialDatePicker.g((MaterialDatePicker) this.target, view);
                return;
