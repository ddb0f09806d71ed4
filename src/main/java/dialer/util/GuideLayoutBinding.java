package dialer.util;

import android.app.PendingIntent;
import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;

import actions.ContactActions;
import app.pridatro.CallController;
import app.pridatro.PridaTroCallback;

/**
 * Two roles under one name: the Xiaomi guide layout's binding (root, textTrans, topLayout), and
 * the call head's callback (back to the call screen, end the call).
 */
public final class GuideLayoutBinding implements PridaTroCallback {
    public final View root;
    public final View textTrans;
    public final View topLayout;
    public final CallController controller;
    public final SFCallModel callModel;
    public final boolean expanded;

    public GuideLayoutBinding(View root, View textTrans, View topLayout) {
        this.root = root;
        this.textTrans = textTrans;
        this.topLayout = topLayout;
        this.controller = null;
        this.callModel = null;
        this.expanded = false;
    }

    public GuideLayoutBinding(CallController controller, SFCallModel callModel, boolean expanded) {
        this.root = null;
        this.textTrans = null;
        this.topLayout = null;
        this.controller = controller;
        this.callModel = callModel;
        this.expanded = expanded;
    }

    @Override
    public void onExpand() {
        // The call screen takes the head away once it shows (SFParentCallAcitvity.onResume).
        try {
            ContactActions.buildPendingIntent(true, false).send();
        } catch (PendingIntent.CanceledException e) {
        }
    }

    @Override
    public void onEndCall() {
        if (this.callModel != null && this.callModel.getCall() != null) {
            this.callModel.getCall().disconnect();
        }
        if (this.controller != null && this.controller.pridaTro != null) {
            this.controller.pridaTro.dismiss();
        }
    }
}
