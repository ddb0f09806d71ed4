/*
 * Gesture listener that marks each single tap-up as handled, so DragTouchListener treats a tap as
 * a card toggle rather than a drag.
 */
package app.pridatro;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
