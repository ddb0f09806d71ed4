package app.dialer;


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
               ((InCallFragment2) this.target).extraLayout.setVisibility(0);
               ((InCallFragment2) this.target).conferenceButton.setVisibility(8);
            } else {
               ((InCallFragment2) this.target).extraLayout.setVisibility(8);
               ((InCallFragment2) this.target).conferenceButton.setVisibility(0);
            }
         }
         break;
      }

   }
}