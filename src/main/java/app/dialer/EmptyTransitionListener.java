package app.dialer;

import androidx.transition.Transition;

/**
 * Every Transition.TransitionListener callback is a no-op, so a transition this is attached to gets no reaction.
 */
public final class EmptyTransitionListener implements Transition.TransitionListener {
    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }
}
