/*
 * Dismisses a bottom sheet dialog on click; every branch of the switch, including default, calls
 * dismiss, so the listener behaves identically for any kind value.
 */
package app.callbacks;

import android.view.View;

public final class DismissClickListener implements android.view.View.OnClickListener {

   /**
    * Stored but not acted on: whatever the number, onClick dismisses the dialog, so two listeners
    * with different kinds behave the same.
    */
   public final int kind;
   /**
    * The dialog this listener closes; it is fixed at construction, so one instance always targets
    * the same sheet.
    */
   public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

   public DismissClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (kind) {
         case 0:
            dialog.dismiss();
            return;
         case 1:
            dialog.dismiss();
            return;
         case 2:
            dialog.dismiss();
            return;
         case 3:
            dialog.dismiss();
            return;
         case 4:
            dialog.dismiss();
            return;
         case 5:
            dialog.dismiss();
            return;
         case 6:
            dialog.dismiss();
            return;
         case 7:
            dialog.dismiss();
            return;
         case 8:
            dialog.dismiss();
            return;
         case 9:
            dialog.dismiss();
            return;
         case 10:
            dialog.dismiss();
            return;
         case 11:
            dialog.dismiss();
            return;
         case 12:
            dialog.dismiss();
            return;
         case 13:
            dialog.dismiss();
            return;
         case 14:
            dialog.dismiss();
            return;
         case 15:
            dialog.dismiss();
            return;
         case 16:
            dialog.dismiss();
            return;
         case 17:
            dialog.dismiss();
            return;
         case 18:
            dialog.dismiss();
            return;
         // Negative and out-of-range kinds also dismiss.
         default:
            dialog.dismiss();
            return;
      }
   }
}
