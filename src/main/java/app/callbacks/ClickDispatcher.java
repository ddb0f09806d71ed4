package app.callbacks;

import android.content.Intent;
import android.os.Message;
import android.view.View;

/**
 * Routes clicks for many unrelated screens through one class. `kind` picks the branch, and
 * `target` must be of the type that branch casts to, or the click throws ClassCastException.
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {

   public final int kind;
   public final Object target;

   public ClickDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Every branch returns right after its action, so no case falls through into the next.
      switch (kind) {
         case 0:
            ((com.zentarel.contactsdialer.dialpad.sf_activity.SFAboutUsActivity) this.target).onBackPressed();
            return;
         case 1:
            ((com.zentarel.contactsdialer.dialpad.sf_activity.SFLanguageActivity) this.target).onBackPressed();
            return;
         case 2:
            ((com.zentarel.contactsdialer.dialpad.sf_activity.SFPrivacyPolicyActivity) this.target).onBackPressed();
            return;
         case 3:
            ((com.zentarel.contactsdialer.dialpad.sf_activity.SFQuickResponseActivity) this.target).onBackPressed();
            return;
         case 4:
            ((com.zentarel.contactsdialer.dialpad.sf_activity.SFStorageLocationActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
            return;
         case 5:
            ((com.zentarel.contactsdialer.dialpad.sf_activity.SFTranslucentActivity) this.target).finish();
            return;
         case 6: {
            final app.dialer.InCallFragment2 fragment = (app.dialer.InCallFragment2) this.target;
            // Toggle: a visible list slides up and the summary and action views are shown;
            // otherwise the list slides down and both views are removed from layout.
            if (fragment.callListView.getVisibility() == View.VISIBLE) {
               fragment.callerAvatar.setRotation(180.0f);
               anim.ViewAnimations.slideUp(fragment.callListView);
               fragment.summaryView.setVisibility(View.VISIBLE);
               fragment.actionsView.setVisibility(View.VISIBLE);
            } else {
               fragment.callerAvatar.setRotation(0.0f);
               anim.ViewAnimations.slideDown(fragment.callListView);
               fragment.summaryView.setVisibility(View.GONE);
               fragment.actionsView.setVisibility(View.GONE);
            }
            return;
         }
         case 7:
            ((app.dialer.DeferredActionRunnable) ((tabs.TabHolder) this.target).pendingAction).host.setDialpadVisible(false);
            return;
         case 8:
            ((app.picker.StorageAdapter) this.target).listener.onSelected(0);
            return;
         case 9:
            ((app.picker.AccountDialog) this.target).dismiss();
            return;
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
         case 11: {
            final com.zentarel.contactsdialer.dialpad.SFPermissionActivity activity =
                    (com.zentarel.contactsdialer.dialpad.SFPermissionActivity) this.target;
            activity.startActivity(new Intent(activity, com.zentarel.contactsdialer.dialpad.SFAfterCallPermissionActivity.class));
            return;
         }
         case 12:
            ((com.zentarel.contactsdialer.dialpad.SFXiomiGuideActivity) this.target).finish();
            return;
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
         // SwipeListBinding target.
         default: {
            final app.models.SwipeListBinding binding = (app.models.SwipeListBinding) this.target;
            binding.swipeList.scrollToPosition(0);
            // 8 is View.GONE, so the card is removed from layout, not just hidden.
            binding.card.setVisibility(8);
            return;
         }
      }
   }
}
