package dialpad;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.dialer.DialpadLongClickListener;
import app.dialer.InCallFragment2;
import app.pridatro.BaseDialpad;
import app.pridatro.DialpadClickListener;

/**
 * The call screen's keypad: a panel window over the call screen's own window (no overlay
 * permission needed). Hide and backspace come from BaseDialpad's layout.
 */
public final class DialpadCallback extends BaseDialpad {
    public final View rootView;
    public boolean expanded;

    public DialpadCallback(Context context, View rootView) {
        super(context);
        this.rootView = rootView;
    }

    public final void show() {
        if (this.rootView == null || this.rootView.getWindowToken() == null) {
            return;
        }
        if (this.view == null) {
            this.view = createView(this.inflater);
            onViewReady(this.view);
            this.hideKeypadButton.setOnClickListener(new DialpadClickListener(this, 1));
            this.backspaceButton.setOnClickListener(new DialpadClickListener(this, 0));
            this.backspaceButton.setOnLongClickListener(new DialpadLongClickListener(11, this));
            this.enteredNumber = "";
        }
        this.windowManager = (WindowManager) this.rootView.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, 0, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM;
        params.token = this.rootView.getWindowToken();
        try {
            this.windowManager.addView(this.view, params);
            this.expanded = true;
        } catch (Exception e) {
            this.expanded = false;
        }
    }

    public final void hide() {
        if (this.expanded && this.windowManager != null && this.view != null) {
            try {
                this.windowManager.removeView(this.view);
            } catch (Exception e) {
            }
        }
        this.expanded = false;
        // The call screen's keypad button works again.
        InCallFragment2.dialpadShowing = false;
    }

    public final void onDialpadClosed() {
        hide();
    }
}
