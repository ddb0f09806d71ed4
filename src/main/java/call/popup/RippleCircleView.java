package call.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_custom.SFCircleRippleView;

/**
 * One wave of SFCircleRippleView: a circle drawn with the outer view's paint, hidden until the
 * animation starts.
 */
public class RippleCircleView extends View {
    public final SFCircleRippleView outer;

    public RippleCircleView(SFCircleRippleView outer, Context context) {
        super(context);
        this.outer = outer;
        setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(radius, radius, radius - outer.rippleStrokeWidth, outer.paint);
    }
}
