package widget;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/**
 * A popup list whose press-and-hold repeats repeatRunnable (see app.pridatro.DialpadTouchListener
 * mode 1): the runnable posts itself again every 100 ms until the press ends.
 */
public final class ListPopup {
    public PopupWindow popupWindow;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable action;
    public final Runnable repeatRunnable;

    public ListPopup(PopupWindow popupWindow, Runnable action) {
        this.popupWindow = popupWindow;
        this.action = action;
        this.repeatRunnable = new Runnable() {
            @Override
            public void run() {
                ListPopup.this.action.run();
                handler.postDelayed(this, 100L);
            }
        };
    }
}
