// Stand-in for com.tsuryo.swipeablerv.SwipeableRecyclerView (a list with swipe-left/right
// actions, served by no registry; the app keeps its own copy of the library's listener and
// item-touch callback as app.swipe.SwipeListener and app.swipe.SwipeLeftRightCallback): the One UI
// RecyclerView stand-in that reads the swipe attributes of its XML (res/values/attrs_swipe.xml:
// per side an image, a background colour and a text, and the list type) and, given a listener,
// attaches an ItemTouchHelper with the app's callback, which reports the swiped row's adapter
// position.
package com.tsuryo.swipeablerv;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.tsuryo.modifyView.custom.RecyclerView;
import com.zentarel.contactsdialer.dialpad.R;

import app.swipe.SwipeLeftRightCallback;
import app.swipe.SwipeListener;
import app.swipe.SwipeSettings;

public class SwipeableRecyclerView extends RecyclerView {
    private final SwipeSettings settings = new SwipeSettings();
    private String type;
    private ItemTouchHelper touchHelper;

    public SwipeableRecyclerView(Context context) {
        super(context);
    }

    public SwipeableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public SwipeableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    public void setListener(SwipeListener listener) {
        // The app's callback keeps the listener it was made with, so each listener gets a new one.
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView(null);
        }
        touchHelper = new ItemTouchHelper(new SwipeLeftRightCallback(listener, settings, type));
        touchHelper.attachToRecyclerView(this);
    }

    /** Reads the swipe sides (index 0 = left, 1 = right) and the list type from the XML. */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeableRecyclerView);
        settings.simSlotIds[0] = a.getResourceId(R.styleable.SwipeableRecyclerView_leftImage, -1);
        settings.simSlotIds[1] = a.getResourceId(R.styleable.SwipeableRecyclerView_rightImage, -1);
        settings.simTextIds[0] = a.getResourceId(R.styleable.SwipeableRecyclerView_leftBgColor, R.color.sim_default);
        settings.simTextIds[1] = a.getResourceId(R.styleable.SwipeableRecyclerView_rightBgColor, R.color.sim_default);
        settings.simNumbers[0] = a.getString(R.styleable.SwipeableRecyclerView_leftText);
        settings.simNumbers[1] = a.getString(R.styleable.SwipeableRecyclerView_rightText);
        type = a.getString(R.styleable.SwipeableRecyclerView_listType);
        a.recycle();
    }
}
