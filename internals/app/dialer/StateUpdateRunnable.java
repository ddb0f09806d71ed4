// Library-internal code cut out of app/dialer/StateUpdateRunnable.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 3-6
import checks.Guard;
import settings.ToggleListener;
import settings.ToggleOwner;
import state.ToggleState;

// first commit, lines 33-42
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

// first commit, lines 46-50

   public StateUpdateRunnable(ToggleOwner toggleOwner, boolean enabled) {
      this.action = 1;
      this.target = toggleOwner;
      this.enabled = enabled;
