/*
 * Handles the floating head's two buttons and tolerates a missing callback. Back-to-call notifies
 * the callback, grows the overlay window to full screen and posts reveal work onto the reveal
 * layout. The end button only forwards onEndCall to the callback.
 */
package app.pridatro;

import app.callbacks.TaskRunner;

import android.view.View;
import android.view.WindowManager;

/**
 * Action 0 is back-to-call. Any other value ends the call, and PridaTroView passes 1.
 */
public final class OverlayClickListener implements View.OnClickListener {
    public final PridaTroView pridaTro;
    public final int action;

    public OverlayClickListener(PridaTroView pridaTroView, int action) {
        this.action = action;
        this.pridaTro = pridaTroView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                if (this.pridaTro.callback != null) {
                    this.pridaTro.callback.onExpand();
                }
                EmptyAnimatorListener emptyAnimatorListener = new EmptyAnimatorListener();
                try {
                    PridaTroView pridaTroView = this.pridaTro;
                    // -1 is MATCH_PARENT, so the overlay fills the screen before the reveal runs.
                    // It needs revealLayout and overlayParams, which onViewReady and show set.
                    if (pridaTroView.revealLayout != null && pridaTroView.overlayParams != null) {
                        pridaTroView.overlayParams.height = -1;
                        pridaTroView.overlayParams.width = -1;
                        pridaTroView.windowManager.updateViewLayout(pridaTroView.view, pridaTroView.overlayParams);
                        // post runs the reveal task on the UI thread after the layout update is
                        // queued.
                        pridaTroView.revealLayout.post(new TaskRunner(21, pridaTroView, emptyAnimatorListener));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                if (this.pridaTro.callback != null) {
                    this.pridaTro.callback.onEndCall();
                    return;
                }
                return;
        }
    }
}
