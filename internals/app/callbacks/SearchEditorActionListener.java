// Library-internal code cut out of app/callbacks/SearchEditorActionListener.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 43-47
            default: {
                // Called when the action key is pressed.
                SearchBarView searchView=  (SearchBarView )callback;
                searchView.onSubmitClicked();
                return true;
