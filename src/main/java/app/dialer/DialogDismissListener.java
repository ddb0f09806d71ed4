/*
 * Dialog button listener in which action 0 does nothing to the dialog and every other code cancels
 * it, which also notifies any cancel listener before the dialog is dismissed.
 */
package app.dialer;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
   public final int action;

   public DialogDismissListener(int id) {
      this.action = id;
   }

   private final void ignoreDialog(DialogInterface dialogInterface, int i) {
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      switch(this.action) {
      case 0:
         break;
      case 1:
         dialogInterface.cancel();
         break;
      case 2:
         dialogInterface.cancel();
         break;
      default:
         dialogInterface.cancel();
      }

   }
}
