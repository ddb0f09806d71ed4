/*
 * Drives swipe gestures on RecyclerView rows and passes each finished swipe to a SwipeListener by
 * adapter position. getMovementFlags decides for each row whether it may be swiped. It uses the
 * list kind in type, state on SFMainActivity.instance and PhoneUtils, and the two SIM entries in
 * SwipeSettings, which can narrow the allowed directions. During a swipe, onChildDraw slides the
 * inner swipeableLayout and shows the background on the side being uncovered, and clearView undoes
 * both when the gesture ends.
 */
package app.swipe;

import com.zentarel.contactsdialer.dialpad.R;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.tsuryo.modifyView.custom.ItemTouchHelper;
import com.tsuryo.modifyView.custom.RecyclerView;

import app.ids.PhoneUtils;
import app.ids.ViewIds;



public final class SwipeLeftRightCallback extends ItemTouchHelper.SimpleCallback {

    public final SwipeListener listener;
    /**
     * Supplies the SIM slot, resource and number arrays that getMovementFlags reads.
     */
    public final SwipeSettings config;
    /**
     * getMovementFlags only recognizes callLog, contact, search and dialer; with any other value,
     * no row can be swiped.
     */
    public final String type;

    public SwipeLeftRightCallback(SwipeListener listener, SwipeSettings simChooseSetting, String str) {
        // No drag directions; the swipe value 12 joins direction bits 4 and 8, the same two bits
        // that getMovementFlags narrows to and onSwiped tells apart.
        super(0, 12);
        this.listener = listener;
        this.config = simChooseSetting;
        this.type = str;
        Log.d("TAG", "SwipeLeftRightCallback:--String type---- "+str);
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View findViewById = viewHolder.itemView.findViewById(ViewIds.swipeableLayout);
        if (findViewById != null) {
            findViewById.setTranslationX(0.0f);
        }
        // Both background views are used without a null check, so every row this callback handles
        // must contain them.
        View findViewById2 = viewHolder.itemView.findViewById(ViewIds.backgroundLeftLayout);
        View findViewById3 = viewHolder.itemView.findViewById(ViewIds.backgroundRightLayout);
        findViewById2.setVisibility(View.GONE);
        findViewById3.setVisibility(View.GONE);
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Rows of view type 1, and rows that fail the per-type test below, fall through to 0 and
        // can't be swiped; dialer rows always pass the test.
        if (viewHolder.getItemViewType() != 1) {
            String type = this.type;
            if ((type.equals("callLog") && !SFMainActivity.instance.selectingContacts && PhoneUtils.defaultSimSlot != viewHolder.getAdapterPosition()) || ((type.equals("contact") && !SFMainActivity.instance.selectingAll && PhoneUtils.lastSimSlot != viewHolder.getAdapterPosition()) || ((type.equals("search") && PhoneUtils.lastSimCount != viewHolder.getAdapterPosition()) || type.equals("dialer")))) {
                SwipeSettings config = this.config;
                // Each array must hold at least two entries, one per SIM.
                int[] simSlotIds = (int[]) config.simSlotIds;
                int[] simTextIds = (int[]) config.simTextIds;
                String[] simNumbers = (String[]) config.simNumbers;
                // A SIM entry counts as empty when it has no slot, the default resource and no number
                boolean firstSimEmpty = simSlotIds[0] == -1 && simTextIds[0] == R.color.sim_default && (simNumbers[0] == null || simNumbers[0].isEmpty());
                boolean secondSimEmpty = simSlotIds[1] == -1 && simTextIds[1] == R.color.sim_default && (simNumbers[1] == null || simNumbers[1].isEmpty());
                // -1 marks the case where both entries are filled, which falls back to the
                // superclass flags. Example: slot -1, the default color and a null number in the
                // first entry only makes firstSimEmpty true, so only direction 4 is allowed.
                int i = -1;
                if (firstSimEmpty && secondSimEmpty) {
                    i = ItemTouchHelper.Callback.makeMovementFlags(0, 0);
                } else if (firstSimEmpty) {
                    i = ItemTouchHelper.Callback.makeMovementFlags(0, 4);
                } else if (secondSimEmpty) {
                    i = ItemTouchHelper.Callback.makeMovementFlags(0, 8);
                }
                if (i != -1) {
                    return i;
                }
                return super.getMovementFlags(recyclerView, viewHolder);
            }
        }
        return 0;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int i10, boolean z10) {
        View findViewById = viewHolder.itemView.findViewById(ViewIds.swipeableLayout);
        View findViewById2 = viewHolder.itemView.findViewById(ViewIds.backgroundLeftLayout);
        View findViewById3 = viewHolder.itemView.findViewById(ViewIds.backgroundRightLayout);
        // The sign of dX picks the background: positive shows the left one, negative the right
        // one, and exactly 0 keeps the visibility from the previous frame.
        if (dX > 0.0f) {
            findViewById2.setVisibility(View.VISIBLE);
            findViewById3.setVisibility(View.GONE);
        } else if (dX < 0.0f) {
            findViewById2.setVisibility(View.GONE);
            findViewById3.setVisibility(View.VISIBLE);
        }
        // super.onChildDraw is not called, so only the inner layout moves while the itemView stays
        // still and the background shows beside it.
        if (findViewById != null) {
            findViewById.setTranslationX(dX);
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        // Returning false refuses any reordering.
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i10) {
        SwipeListener swipeListener = this.listener;
        int adapterPosition = viewHolder.getAdapterPosition();
        // Direction 8 maps to onSwipeRight; 4, or any other value, goes to onSwipeLeft.
        if (i10 == 8) {
            swipeListener.onSwipeRight(adapterPosition);
        } else {
            swipeListener.onSwipeLeft(adapterPosition);
        }
    }
}
