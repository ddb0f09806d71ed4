/*
 * Runnable tied to a CallController and a call model: kind 0 shows the controller's PridaTroView,
 * and any other kind posts a TabHolder task of kind 10 to the main thread's Looper.
 */
package app.pridatro;

import android.os.Handler;
import android.os.Looper;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;

import dialer.util.GuideLayoutBinding;

import tabs.TabHolder;

public final class DelayedCallTask implements Runnable {
    public final int kind;
    public final CallController holder;
    public final SFCallModel callModel;

    public DelayedCallTask(CallController holder, SFCallModel callmodel, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.callModel = callmodel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    CallController manager = this.holder;
                    // The view and its GuideLayoutBinding callback are made only on first use, so
                    // later runs reuse the callback built with the first run's call model.
                    if (manager.pridaTro == null) {
                        manager.pridaTro = new PridaTroView(SFApplication.instance);
                        manager.pridaTro.callback=new GuideLayoutBinding(manager,this.callModel,false);
                    }
                    manager.pridaTro.show();
                    return;
                }
            default:
                new Handler(Looper.getMainLooper()).post(new TabHolder(this, 10));
                return;
        }
    }
}
