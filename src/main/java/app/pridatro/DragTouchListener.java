/*
 * Lets the user drag the floating call head up and down, and toggles its option card on a single
 * tap. The gesture detector sees each event first. A tap switches the card between visible and
 * gone and consumes the event. Otherwise ACTION_DOWN records the start positions and ACTION_MOVE
 * shifts only overlayParams.y, then pushes it to the WindowManager.
 */
package app.pridatro;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public final class DragTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    public int initialY;
    public float initialTouchY;
    public final PridaTroView pridaTro;

    public DragTouchListener(PridaTroView pridaTroView, GestureDetector gestureDetector) {
        this.pridaTro = pridaTroView;
        this.gestureDetector = gestureDetector;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PridaTroView pridaTroView;
        // SingleTapListener reports tap-up as handled, so this branch fires on taps; a down event
        // returns false here and falls through to record the drag start.
        if (this.gestureDetector.onTouchEvent(motionEvent)) {
            if (this.pridaTro.cardView.getVisibility() == View.VISIBLE) {
                this.pridaTro.cardView.setVisibility(View.GONE);
                return true;
            }
            this.pridaTro.cardView.setVisibility(View.VISIBLE);
            return true;
        }
        switch (motionEvent.getAction()) {
            // ACTION_DOWN stores the window's current y and the finger's raw screen y as the drag
            // origin.
            case 0:
                pridaTroView = this.pridaTro;
                WindowManager.LayoutParams layoutParams = pridaTroView.overlayParams;
                int x = layoutParams.x;
                this.initialY = layoutParams.y;
                motionEvent.getRawX();
                this.initialTouchY = motionEvent.getRawY();
                motionEvent.getAction();
                return true;
            case 1:
                pridaTroView = this.pridaTro;
                if (pridaTroView.windowManager != null && pridaTroView.view != null) {
                    motionEvent.getAction();
                    return true;
                }
                return true;
            // ACTION_MOVE: window y is the start y plus the finger's travel. For example, a start
            // y of 100 with the touch going from 500 to 560 gives y = 160. Nothing is moved once
            // the head's window manager or view has been cleared.
            case 2:
                pridaTroView = this.pridaTro;
                if (pridaTroView.windowManager != null && pridaTroView.view != null) {
                    pridaTroView.overlayParams.y = this.initialY + ((int) (motionEvent.getRawY() - this.initialTouchY));
                    WindowManager windowManager = pridaTroView.windowManager;
                    windowManager.updateViewLayout(pridaTroView.view, pridaTroView.overlayParams);
                    motionEvent.getAction();
                    return true;
                }
                return true;
            // Other actions are not consumed.
            default:
                return false;
        }
    }
}
