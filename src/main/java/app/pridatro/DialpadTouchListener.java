/*
 * Touch handler shared by two kinds of target, chosen by mode. Mode 0 makes a BaseDialpad number
 * box selectable, with a visible cursor and no soft keyboard. Other modes start and stop a
 * ListPopup's repeat runnable. Every branch returns false, so the view's own touch handling still
 * runs.
 */
package app.pridatro;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import widget.ListPopup;

public final class DialpadTouchListener implements View.OnTouchListener {

    public final Object target;
    public final int mode;

    public DialpadTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0: {
                BaseDialpad dialpad = (BaseDialpad) target;
                dialpad.numberBox.setTextIsSelectable(true);
                dialpad.numberBox.setShowSoftInputOnFocus(false);
                dialpad.numberBox.setCursorVisible(true);
                return false;
            }
            default: {
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();

                ListPopup popupSpinner = (ListPopup) target;

                // A press inside the showing popup's width and height, measured in the touched
                // view's coordinates, posts repeatRunnable after 250 ms.
                if (action == MotionEvent.ACTION_DOWN) {
                    PopupWindow window = popupSpinner.popupWindow;
                    if (window != null && window.isShowing()
                            && x >= 0 && x < popupSpinner.popupWindow.getWidth()
                            && y >= 0 && y < popupSpinner.popupWindow.getHeight()) {
                        popupSpinner.handler.postDelayed(popupSpinner.repeatRunnable, 250L);
                        return false;
                    }
                }

                // A release cancels any pending repeat, whether or not one was posted.
                if (action == MotionEvent.ACTION_UP) {
                    popupSpinner.handler.removeCallbacks(popupSpinner.repeatRunnable);
                }

                return false;
            }
        }
    }
}
