package call.popup;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

/**
 * A view shown over other apps (needs the overlay permission): subclasses inflate it in
 * createView and find their views in onViewReady.
 */
public abstract class FloatingPopup {

    public final Context context;
    public final LayoutInflater inflater;
    public WindowManager windowManager;
    public View view;

    public FloatingPopup(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract View createView(LayoutInflater inflater);

    public abstract void onViewReady(View view);

    /** Adds the view centred on the screen; an earlier one is removed first. */
    public void show() {
        if (windowManager != null || view != null) {
            dismiss();
        }
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        view = createView(inflater);
        onViewReady(view);
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER;
        try {
            windowManager.addView(view, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        if (windowManager != null && view != null) {
            try {
                windowManager.removeView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        view = null;
        windowManager = null;
    }
}
