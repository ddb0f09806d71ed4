/*
 * Routes clicks from many screens through one listener: the constructor stores a target and an
 * integer kind, and onClick switches on kind, casts the target to the type that kind expects and
 * runs one action. The caller must pair kind and target correctly, because a mismatched target
 * makes the cast throw ClassCastException at click time.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

public final class ClickDispatcher implements android.view.View.OnClickListener {

   /**
    * Selects the branch in onClick; 10 has no case and so goes to default.
    */
   public final int kind;
   public final Object target;

   public ClickDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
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
            // Toggles the call list: when shown it is collapsed, the avatar turns 180 degrees and
            // the summary and actions rows return; when hidden it is expanded and those rows leave
            // the layout.
            if (fragment.callListView.getVisibility() == View.VISIBLE) {
               fragment.callerAvatar.setRotation(180.0f);
               app.helpers.AudioHelper.collapse(fragment.callListView);
               fragment.summaryView.setVisibility(View.VISIBLE);
               fragment.actionsView.setVisibility(View.VISIBLE);
            } else {
               fragment.callerAvatar.setRotation(0.0f);
               app.helpers.AudioHelper.expand(fragment.callListView);
               fragment.summaryView.setVisibility(View.GONE);
               fragment.actionsView.setVisibility(View.GONE);
            }
            return;
         }
         case 7:
            ((app.dialer.DeferredActionRunnable) ((tabs.TabHolder) this.target).pendingAction).fragment.setDialpadVisible(false);
            return;
         case 8:
            ((app.picker.StorageAdapter) this.target).listener.onSelected(0);
            return;
         case 9:
            ((app.picker.AccountDialog) this.target).dismiss();
            return;
         case 11: {
            final com.zentarel.contactsdialer.dialpad.SFPermissionActivity activity =
                    (com.zentarel.contactsdialer.dialpad.SFPermissionActivity) this.target;
            // Opens the after-call permission screen on top; the permission activity is not
            // finished and stays on the back stack.
            activity.startActivity(new Intent(activity, com.zentarel.contactsdialer.dialpad.SFAfterCallPermissionActivity.class));
            return;
         }
         case 12:
            ((com.zentarel.contactsdialer.dialpad.SFXiomiGuideActivity) this.target).finish();
            return;
         // Every kind outside 0–9, 11 and 12, including negative values, lands here and expects a
         // SwipeListBinding target.
         default: {
            final app.models.SwipeListBinding binding = (app.models.SwipeListBinding) this.target;
            binding.swipeList.scrollToPosition(0);
            // GONE removes the card from layout, not just hides it.
            binding.card.setVisibility(View.GONE);
            return;
         }
      }
   }
}
