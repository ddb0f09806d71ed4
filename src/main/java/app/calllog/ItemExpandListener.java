/*
 * Drives the expand and collapse animations for call rows; each bind creates one listener carrying
 * the row's position and neighbour flags. A tap on a new position first collapses the previously
 * expanded row, found through the adapter's RecyclerView layout manager and the ViewIds lookups,
 * then records the new position and expands this row. onBindViewHolder reads the same static slot
 * to redraw rows in the matching state, so both must agree on which position is expanded.
 */
package app.calllog;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import app.helpers.AudioHelper;
import app.db.CallLogEntry;
import app.ids.PhoneUtils;
import app.ids.ViewIds;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.google.android.material.card.MaterialCardView;

/**
 * Handles a tap on one call row. In selection mode it toggles that row's selection; otherwise it
 * keeps at most one row expanded, tracked in the shared PhoneUtils.defaultSimSlot, where -1
 * means no row is expanded.
 */
public final class ItemExpandListener implements View.OnClickListener {
    public final boolean hasPrevious;
    public final CallLogAdapter2 adapter;
    public final RecentItemViewHolder holder;
    public final int position;
    public final CallLogEntry entry;
    public final boolean hasNext;

    /**
     * The position and flags are fixed when the row is bound; since every bind creates a new
     * listener, they describe the row as last bound.
     */
    public ItemExpandListener(CallLogAdapter2 callLogAdapter2, RecentItemViewHolder recentItemViewHolder, CallLogEntry callLogEntry, int position, boolean hasPrevious, boolean hasNext) {
        adapter = callLogAdapter2;
        holder = recentItemViewHolder;
        entry = callLogEntry;
        this.position = position;
        this.hasPrevious = hasPrevious;
        this.hasNext = hasNext;
    }

    @Override
    public final void onClick(View view) {

        // In selection mode a tap only toggles selection and never changes which row is expanded.
        if (((SFMainActivity) adapter.activity).selectingContacts
        ) {
            CallLogAdapter2.toggleSelection(adapter, adapter.activity, holder, entry);
            return;
        }

        Log.d("TAG", "lastExpandedPos: " + position + "----" + PhoneUtils.defaultSimSlot);

        if (PhoneUtils.defaultSimSlot != position) {
            // Handle previously expanded item
            if (PhoneUtils.defaultSimSlot == -1) {

                // No row was expanded, so nothing needs collapsing before this one opens.
                PhoneUtils.defaultSimSlot = position;

                AudioHelper.expand(holder.binding.optionIcon);
                AudioHelper.hideFrame(holder.binding.frame);
                AudioHelper.fadeIn(holder.binding.cardProfile);
                AudioHelper.fadeOut(holder.binding.linSimMain);


                // Expand animation
                View itemView = holder.binding.cardMain;
                AudioHelper.animateCornerRadius(itemView, 0, 20);
                AudioHelper.animateTextScale(adapter.activity, holder.binding.name, 1f, 1.01f, false);

                holder.binding.divider.setVisibility(View.GONE);
            } else {

                try {
                    int lastExpandedPos = PhoneUtils.defaultSimSlot;
                    // findViewByPosition returns null when the old row is not laid out, for
                    // example when it has scrolled off screen. The resulting exception is caught
                    // and logged, and that row is drawn collapsed when next bound because the slot
                    // no longer matches it.
                    View previousItem = adapter.recyclerView.getLayoutManager().findViewByPosition(lastExpandedPos);

                    LinearLayoutCompat optionIcon = previousItem.findViewById(ViewIds.optionIcon);
                    LinearLayoutCompat linSimMain = previousItem.findViewById(ViewIds.linSimMain);
                    AppCompatTextView name = previousItem.findViewById(ViewIds.name);
                    CardView cardView = previousItem.findViewById(ViewIds.cardProfile);
                    FrameLayout frameLayout = previousItem.findViewById(ViewIds.frame);
                    MaterialCardView materialCardView = previousItem.findViewById(ViewIds.cardMain);


                    AudioHelper.collapse(optionIcon);
                    AudioHelper.showFrame(frameLayout);
                    AudioHelper.fadeIn(linSimMain);
                    AudioHelper.scaleOut(cardView);

                    AudioHelper.animateCornerRadius(materialCardView, 20, 0);

                    AudioHelper.animateTextScale(adapter.activity, name, 1.01f, 1f, true);
                    CallLogAdapter2.setVisibilityByFlag(hasPrevious, hasNext, holder.binding.divider);

                } catch (Exception e) {
                    Log.d("TAG", "onClickError: " + e.getMessage());
                }

                // The slot moves even when collapsing the old row failed, so only this position
                // counts as expanded.
                PhoneUtils.defaultSimSlot = position;

                AudioHelper.expand(holder.binding.optionIcon);
                AudioHelper.hideFrame(holder.binding.frame);
                AudioHelper.fadeIn(holder.binding.cardProfile);
                AudioHelper.fadeOut(holder.binding.linSimMain);


                // Expand animation
                View itemView = holder.binding.cardMain;
                AudioHelper.animateCornerRadius(itemView, 0, 20);
                AudioHelper.animateTextScale(adapter.activity, holder.binding.name, 1f, 1.01f, false);

                holder.binding.divider.setVisibility(View.GONE);
            }
        } else {
            // The slot already names this row; a visible option icon means it is open, so the tap
            // collapses it and writes -1 to the slot.
            if (holder.binding.optionIcon.getVisibility() == View.VISIBLE) {
                // Collapse current item
                PhoneUtils.defaultSimSlot = -1;

                AudioHelper.collapse(holder.binding.optionIcon);
                AudioHelper.showFrame(holder.binding.frame);
                AudioHelper.fadeIn(holder.binding.linSimMain);
                AudioHelper.scaleOut(holder.binding.cardProfile);

                // Collapse animation
                View itemView = holder.binding.cardMain;
                AudioHelper.animateCornerRadius(itemView, 20, 0);
                AudioHelper.animateTextScale(adapter.activity, holder.binding.name, 1.01f, 1f, true);

                // Restore the divider depending on the neighbouring items
                CallLogAdapter2.setVisibilityByFlag(hasPrevious, hasNext, holder.binding.divider);
            } else {
                // Expand again without changing the stored position
                AudioHelper.expand(holder.binding.optionIcon);
                AudioHelper.hideFrame(holder.binding.frame);
                AudioHelper.fadeIn(holder.binding.cardProfile);
                AudioHelper.fadeOut(holder.binding.linSimMain);

                View itemView = holder.binding.cardMain;
                AudioHelper.animateCornerRadius(itemView, 0, 20);
                AudioHelper.animateTextScale(adapter.activity, holder.binding.name, 1f, 1.01f, false);

                holder.binding.divider.setVisibility(View.GONE);
            }
        }


    }
}
