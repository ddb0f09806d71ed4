// Stand-in for com.tsuryo.swipeablerv.SwipeableRecyclerView (a list with swipe-left/right
// actions, served by no registry; the app keeps its own copy of the listener as
// app.swipe.SwipeListener): the One UI RecyclerView stand-in plus an ItemTouchHelper that lets a
// row be swiped either way and reports the swiped row's adapter position. The row springs back;
// header rows (view type 1) do not swipe.
package com.tsuryo.swipeablerv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.tsuryo.modifyView.custom.RecyclerView;

import app.swipe.SwipeListener;

public class SwipeableRecyclerView extends RecyclerView {
    private SwipeListener listener;
    private ItemTouchHelper touchHelper;

    public SwipeableRecyclerView(Context context) {
        super(context);
    }

    public SwipeableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListener(SwipeListener listener) {
        this.listener = listener;
        if (touchHelper == null) {
            touchHelper = new ItemTouchHelper(new SwipeCallback());
            touchHelper.attachToRecyclerView(this);
        }
    }

    private final class SwipeCallback extends ItemTouchHelper.SimpleCallback {

        SwipeCallback() {
            super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        }

        @Override
        public int getMovementFlags(androidx.recyclerview.widget.RecyclerView recyclerView, ViewHolder viewHolder) {
            if (listener == null || viewHolder.getItemViewType() == 1) {
                return 0;
            }
            return super.getMovementFlags(recyclerView, viewHolder);
        }

        @Override
        public boolean onMove(androidx.recyclerview.widget.RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(ViewHolder viewHolder, int direction) {
            int position = viewHolder.getAdapterPosition();
            // The row comes back into place; the swipe is an action, not a removal.
            if (getAdapter() != null && position != NO_POSITION) {
                getAdapter().notifyItemChanged(position);
            }
            SwipeListener swipeListener = listener;
            if (swipeListener == null || position == NO_POSITION) {
                return;
            }
            if (direction == ItemTouchHelper.RIGHT) {
                swipeListener.onSwipeRight(position);
            } else {
                swipeListener.onSwipeLeft(position);
            }
        }
    }
}
