/*
 * Closes the SFSimChooseActivity it was given when the attached view is clicked, finishing the
 * activity and removing its task.
 */
package app.callbacks;

import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFSimChooseActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
   public final int kind;
   public final SFSimChooseActivity activity;

   public FinishActivityClickListener(SFSimChooseActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Every kind value, 0 or otherwise, takes the same action.
      switch (this.kind) {
         case 0:
            this.activity.finishAndRemoveTask();
            return;
         default:
            this.activity.finishAndRemoveTask();
            return;
      }
   }
}
