// Library-internal code cut out of app/callbacks/ClickDispatcher.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 69-88
         case 10: {
            final dialogs.DialogController dialog = (dialogs.DialogController) this.target;
            Message m = null;
            // Only the clicked button's message is sent, and only if one was set for that button.
            if (view == dialog.positiveButton && dialog.positiveMessage != null) {
               // A copy is sent because a sent message is recycled after dispatch. This keeps the
               // stored message usable for later clicks.
               m = Message.obtain(dialog.positiveMessage);
            } else if (view == dialog.negativeButton && dialog.negativeMessage != null) {
               m = Message.obtain(dialog.negativeMessage);
            } else if (view == dialog.neutralButton && dialog.neutralMessage != null) {
               m = Message.obtain(dialog.neutralMessage);
            }
            if (m != null) {
               m.sendToTarget();
            }
            // Sent on every click, even when no button message was sent above.
            dialog.handler.obtainMessage(1, dialog.whichButton).sendToTarget();
            return;
         }

// first commit, lines 98-147
         case 13:
            ((action.ActionCallback) this.target).onAction();
            return;
         case 14: {
            final widget.SearchBarView searchBar = (widget.SearchBarView) this.target;
            final android.widget.ImageView searchButton = searchBar.searchButton;
            final androidx.appcompat.widget.SearchView$SearchAutoComplete searchTextView = searchBar.searchTextView;
            // Compares by identity against each child view. A click on any other view does
            // nothing.
            if (view == searchButton) {
               searchBar.setIconified(false);
               searchTextView.requestFocus();
               searchTextView.setImeVisibility(true);
               final android.view.View.OnClickListener listener = searchBar.onSearchClickListener;
               if (listener != null) {
                  // The bar itself is passed as the clicked view, not the search button.
                  listener.onClick(searchBar);
               }
            } else if (view == searchBar.closeButton) {
               searchBar.onCloseClicked();
            } else if (view == searchBar.submitButtonView) {
               searchBar.onSubmitClicked();
            } else if (view == searchBar.voiceButton) {
               final android.app.SearchableInfo info = searchBar.searchableInfo;
               if (info != null) {
                  try {
                     if (info.getVoiceSearchLaunchWebSearch()) {
                        Intent webSearchIntent = new Intent(searchBar.voiceWebSearchIntent);
                        final android.content.ComponentName searchActivity = info.getSearchActivity();
                        // The extra is null when the searchable has no search activity.
                        webSearchIntent.putExtra("calling_package",
                                searchActivity == null ? null : searchActivity.flattenToShortString());
                        searchBar.getContext().startActivity(webSearchIntent);
                     } else if (info.getVoiceSearchLaunchRecognizer()) {
                        Intent voiceIntent = searchBar.createVoiceRecognizerIntent(searchBar.voiceRecognizerIntent, info);
                        searchBar.getContext().startActivity(voiceIntent);
                     }
                  } catch (android.content.ActivityNotFoundException e) {
                     android.util.Log.w("SearchView", "Could not find voice search activity");
                  }
               }
            } else if (view == searchTextView) {
               searchBar.onTextFieldClicked();
            }
            return;
         }
         case 15:
            ((androidx.appcompat.widget.Toolbar) this.target).collapseActionView();
            return;
         // Every kind outside 0–15, including negative values, lands here and expects a
