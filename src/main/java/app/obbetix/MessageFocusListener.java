package app.obbetix;

import android.view.View;

import q.Z0_2;

/**
 * Kind 0 needs a CallLaterFragment owner and any other kind needs a Z0_2. A mismatched owner
 * throws ClassCastException.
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
            default:
                // Forward the focus change to the owner's own listener
                Z0_2 searchView = (Z0_2) this.owner;
                View.OnFocusChangeListener onFocusChangeListener = searchView.F;
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(searchView, z);
                    return;
                }
                return;
        }
    }

}
