/*
 * Routes taps on the call-later screen to its fragment, with the action fixed per listener by the
 * kind given at construction. Kinds 0 to 2 store the chosen option in owner.mode and redraw
 * through applyMode. Kinds 3 to 5 send the text of a preset label, and every other kind sends the
 * custom message field.
 */
package app.obbetix;

import android.view.View;

public final class CallLaterClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final CallLaterFragment owner;

    public CallLaterClickListener(CallLaterFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                owner.mode = 0;
                owner.applyMode();
                return;
            case 1:
                owner.mode = 1;
                owner.applyMode();
                return;
            case 2:
                owner.mode = 2;
                owner.applyMode();
                return;
            case 3:
                // Sends whatever the label currently shows, so editing that label's text changes
                // the message sent.
                owner.sendMessage(owner.binding.notTalkText.getText().toString());
                return;
            case 4:
                owner.sendMessage(owner.binding.callLaterText.getText().toString());
                return;
            case 5:
                owner.sendMessage(owner.binding.onWayText.getText().toString());
                return;
            default:
                owner.sendMessage(owner.binding.messageText.getText().toString());
                return;
        }
    }

}
