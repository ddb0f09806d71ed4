// Stand-in for com.tsuryo.modifyView.custom.ItemTouchHelper (swipe/drag helper of the app-vendored
// One UI RecyclerView fork, served by no registry): the androidx ItemTouchHelper, with a
// SimpleCallback whose callbacks take com.tsuryo.modifyView.custom.RecyclerView.
package com.tsuryo.modifyView.custom;

import android.graphics.Canvas;

public class ItemTouchHelper extends androidx.recyclerview.widget.ItemTouchHelper {

    public ItemTouchHelper(Callback callback) {
        super(callback);
    }

    /**
     * Each callback that takes a list has an overload taking this package's RecyclerView, which a
     * subclass overrides; the androidx callback forwards to it when the list is of that class.
     */
    public abstract static class SimpleCallback extends androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback {

        public SimpleCallback(int dragDirs, int swipeDirs) {
            super(dragDirs, swipeDirs);
        }

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return super.getMovementFlags(recyclerView, viewHolder);
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
        }

        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public boolean onMove(androidx.recyclerview.widget.RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return recyclerView instanceof RecyclerView && onMove((RecyclerView) recyclerView, viewHolder, target);
        }

        @Override
        public int getMovementFlags(androidx.recyclerview.widget.RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            if (recyclerView instanceof RecyclerView) {
                return getMovementFlags((RecyclerView) recyclerView, viewHolder);
            }
            return super.getMovementFlags(recyclerView, viewHolder);
        }

        @Override
        public void clearView(androidx.recyclerview.widget.RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            if (recyclerView instanceof RecyclerView) {
                clearView((RecyclerView) recyclerView, viewHolder);
            } else {
                super.clearView(recyclerView, viewHolder);
            }
        }

        @Override
        public void onChildDraw(Canvas c, androidx.recyclerview.widget.RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (recyclerView instanceof RecyclerView) {
                onChildDraw(c, (RecyclerView) recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            } else {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }
    }
}
