/*
 * Swaps between the fragment's extra layout and conference button, and does nothing if either view
 * is missing. The only constructor fixes action 0 and enabled false, so run always hides the extra
 * layout and shows the conference button.
 */
package app.dialer;

import android.view.View;

public final class StateUpdateRunnable implements Runnable {
   public final int action;
   public final boolean enabled;
   public final Object target;

   public StateUpdateRunnable(InCallFragment2 inCallFragment2) {
      this.action = 0;
      this.enabled = false;
      this.target = inCallFragment2;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         if (((InCallFragment2) this.target).extraLayout != null && ((InCallFragment2) this.target).conferenceButton != null) {
            if (this.enabled) {
               ((InCallFragment2) this.target).extraLayout.setVisibility(View.VISIBLE);
               ((InCallFragment2) this.target).conferenceButton.setVisibility(View.GONE);
            } else {
               ((InCallFragment2) this.target).extraLayout.setVisibility(View.GONE);
               ((InCallFragment2) this.target).conferenceButton.setVisibility(View.VISIBLE);
            }
         }
         break;
      }

   }
}
