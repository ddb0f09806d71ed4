package app.dialer;

import V0.B_2;
import V0.z_2;

/**
 * Every z_2 callback is a no-op, so a transition this is attached to gets no reaction.
 */
public final class EmptyTransitionListener implements z_2 {
    @Override
    public void onTransitionCancel(B_2 transition) {
    }

    @Override
    public void onTransitionEnd(B_2 transition) {
    }

    @Override
    public void onTransitionPause(B_2 transition) {
    }

    @Override
    public void onTransitionResume(B_2 transition) {
    }

    @Override
    public void onTransitionStart(B_2 transition) {
    }
}
