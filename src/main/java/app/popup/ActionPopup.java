package app.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/** Overflow menus: a popup window shown under its anchor; a tap outside closes it. */
public class ActionPopup extends PopupWindow {

    public ActionPopup(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    /** Shows the popup under the anchor, lowered by offsetDp. */
    public void show(int offsetDp, View anchor) {
        int offset = (int) (offsetDp * anchor.getResources().getDisplayMetrics().density);
        showAsDropDown(anchor, 0, offset);
    }
}
