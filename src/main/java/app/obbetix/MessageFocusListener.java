package app.obbetix;

import android.view.View;

/**
 * Kind 0 needs a CallLaterFragment owner; any other kind does nothing. A mismatched owner throws
 * ClassCastException.
 */
public final class MessageFocusListener implements View.OnFocusChangeListener {
    public final int kind;

    public final Object owner;

    public MessageFocusListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onFocusChange(android.view.View view, boolean z) {
        switch (this.kind) {
            case 0:
                // Only gaining focus switches to custom-message mode. Losing focus leaves mode as
                // is, so clearFocus in applyMode does not loop back here.
                if (z) {
                    ((CallLaterFragment) this.owner).mode = 3;
                    ((CallLaterFragment) this.owner).applyMode();
                    return;
                }
                return;
        }
    }

}
