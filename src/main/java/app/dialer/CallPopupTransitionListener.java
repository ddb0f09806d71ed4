package app.dialer;

import androidx.transition.Transition;

/**
 * Kind 1: when the full call layout has faded back in after picture-in-picture, the second-call
 * card is shown again.
 */
public final class CallPopupTransitionListener implements Transition.TransitionListener {
    public final InCallFragment2 fragment;
    public final int kind;

    public CallPopupTransitionListener(InCallFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        if (this.fragment.callInfoPopup != null) {
            this.fragment.callInfoPopup.setActive(true);
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
