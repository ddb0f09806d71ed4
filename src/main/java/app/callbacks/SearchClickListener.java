/*
 * Handles clicks on the search screen: kind 0 goes back, kind 1 resets the search field, and any
 * other kind toggles the result list.
 */
package app.callbacks;

import android.view.View;

public final class SearchClickListener implements android.view.View.OnClickListener {

   public final int kind;
   public final com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity activity;

   public SearchClickListener(com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (kind) {
         case 0:
            activity.onBackPressed();
            return;
         case 1: {
            final com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity act = activity;
            // Clearing the text, then hiding the keyboard, the back icon and the field's focus
            // returns the bar to its idle state.
            act.binding.searchField.setText("");
            dialer.util.DialerHelper.hideSoftInputForActivity(act);
            act.binding.backIcon.setVisibility(View.GONE);
            act.binding.searchField.clearFocus();
            return;
         }
         default: {
            final com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity act = activity;
            // The progress frame, which must be an AppCompatImageView or the cast throws, turns
            // 180 degrees while collapsing and back to 0 while expanding, serving as the toggle
            // arrow.
            if (act.binding.swipeList.getVisibility() == View.VISIBLE) {
               android.widget.ImageView btn = (androidx.appcompat.widget.AppCompatImageView) act.binding.progressFrame;
               btn.setRotation(180.0f);
               app.helpers.AudioHelper.collapse(act.binding.swipeList);
            } else {
               android.widget.ImageView btn = (androidx.appcompat.widget.AppCompatImageView) act.binding.progressFrame;
               btn.setRotation(0.0f);
               app.helpers.AudioHelper.expand(act.binding.swipeList);
            }
            return;
         }
      }
   }
}
