package app.dialer;

import checks.Guard;
import settings.ToggleListener;
import settings.ToggleOwner;
import state.ToggleState;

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
      default:
         ToggleOwner owner = (ToggleOwner) this.target;
         Guard.check();
         ToggleState toggleState = (ToggleState) owner.state;
         boolean wasEnabled = toggleState.enabled;
         toggleState.enabled = this.enabled;
         // Notify the listener only when the state actually changes
         if (wasEnabled != this.enabled) {
            ((ToggleListener) toggleState.listener).onToggle(this.enabled);
         }
      }

   }

   public StateUpdateRunnable(ToggleOwner toggleOwner, boolean enabled) {
      this.action = 1;
      this.target = toggleOwner;
      this.enabled = enabled;
   }
}
