/*
 * Shows call-log entries in a RecyclerView that mixes date header rows with call rows, and runs a
 * multi-select mode whose state lives on the hosting SFCallLogDetailActivity. An entry with a null
 * or empty number becomes a header; any other entry becomes a call row whose card shape depends on
 * its neighbours. Selection is tracked in each entry's selected flag and in the activity's
 * selectedCount, selectedItems and checkedCount fields, which both onBindViewHolder and
 * toggleSelection read and write, so context must be that activity. Long clicks reach
 * toggleSelection through ItemLongClickListener, which also rebinds every row when selection mode
 * first starts.
 */
package app.adapter;

import com.zentarel.contactsdialer.dialpad.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFCallLogDetailActivity;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import adflow.AdFlowCounter;
import app.binding.CallRowBinding;
import app.callbacks.MultiClickListener;
import app.db.CallLogEntry;
import app.lookup.ContactLookup;
import app.media.ItemRowBinding;

public final class CallLogAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Compared against selectedItems to decide whether every entry is selected, and copied whole
     * into selectedItems on select-all.
     */
    public List<CallLogEntry> allRecords;
    public Context context;

    /**
     * Rows in display order, headers included; getItemCount and the neighbour checks in
     * onBindViewHolder both index into this list.
     */
    public List<CallLogEntry> records;
    public AdFlowCounter listener;

    /**
     * Gates the radio icons in onBindViewHolder, and whether a long click starts selecting at all.
     */
    public boolean selectionMode = false;

    /**
     * Flips one entry's selected flag and mirrors the change in the row view, the activity's
     * count, its "N selected" label and its selectedItems list. Example: with 5 entries in
     * allRecords and 4 selected, tapping an unselected row raises the count to 5, sets the label
     * to "5 selected" and passes true to updateSelection.
     */
    public static void toggleSelection(CallLogAdapter2 adapter, Context context, CallItemHolder holder, CallLogEntry entry) {
        ((SFCallLogDetailActivity) context).checkedCount = 0;
        // Deselecting decrements the count and removes the entry. Selecting increments it and
        // appends the entry. Both paths update the icon and the activated state together, so the
        // row matches the flag.
        if (entry.selected) {
            ((SFCallLogDetailActivity) context).selectedCount = --((SFCallLogDetailActivity) context).selectedCount;
            ((SFCallLogDetailActivity) context).binding.labelF.setText(((SFCallLogDetailActivity) context).selectedCount + " selected");
            ((AppCompatImageView) holder.binding.selectIcon).setImageResource(R.drawable.ic_radio_unchecked);
            (holder).itemView.setActivated(false);
            entry.selected = false;
            ((SFCallLogDetailActivity) context).selectedItems.remove(entry);
        } else {
            ((SFCallLogDetailActivity) context).selectedCount = ((SFCallLogDetailActivity) context).selectedCount + 1;
            ((SFCallLogDetailActivity) context).binding.labelF.setText(((SFCallLogDetailActivity) context).selectedCount + " selected");
            ((AppCompatImageView) holder.binding.selectIcon).setImageResource(R.drawable.ic_radio_checked);
            (holder).itemView.setActivated(true);
            entry.selected = true;
            ((SFCallLogDetailActivity) context).selectedItems.add(entry);
        }
        // True when selectedItems holds as many entries as allRecords; the activity treats this as
        // the all-selected state.
        var sharedResults = ((SFCallLogDetailActivity) context).selectedItems.size() == adapter.allRecords.size();
        ((SFCallLogDetailActivity) context).updateSelection(((SFCallLogDetailActivity) context).selectedItems, sharedResults);

    }


    @Override
    public int getItemCount() {
        // Counts header rows and call rows alike, because both come from records.
        return this.records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 makes onCreateViewHolder build a date header; 2 makes it build a call row.
        return (records.get(position).number == null || ((records.get(position).number).isEmpty())) ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A header shows its entry's date, a string of epoch milliseconds parsed with
        // Long.valueOf, so a non-numeric date throws NumberFormatException here.
        if (holder instanceof DateHeaderHolder) {
            ((AppCompatTextView) ((DateHeaderHolder) holder).binding.dateText).
                    setText(
                            ContactLookup.formatDateHeader(context, (new Date(Long.valueOf(records.get(position).date).longValue())))
                    );
        } else if (holder instanceof CallItemHolder) {
            // position2 is the entry being bound, and position1 and position4 are its previous and
            // next entries.
            CallLogEntry position2 = records.get(position);
            CallLogEntry position3;
            // At either end of the list the missing neighbour is null, and it is treated like a
            // non-call row.
            CallLogEntry position1 = position == 0 ? null : records.get(position - 1);
            CallLogEntry position4 = position == records.size() - 1 ? null : records.get(position + 1);

            // A neighbour counts as a call row when its number is non-null.
            boolean isPrevRowIsCallEntry = position1 != null && position1.number != null;
            boolean isNextRowIsCallEntry = position4 != null && position4.number != null;

            // The divider is visible only when another call row follows, so the last row of each
            // group has none.
            View view = (View) ((CallItemHolder) holder).binding.divider;

            // This value is kept when there is no call row on either side, so the row stands alone
            // in its group.
            int drawableSrcResId = 2131230890; // default
            // Example: for header, A, B, C, header, with null numbers on the headers, A gets top
            // corners and a divider, B gets the plain shape and a divider, and C gets bottom
            // corners and no divider.
            if ((!isPrevRowIsCallEntry && isNextRowIsCallEntry)) {
                view.setVisibility(View.VISIBLE);
                drawableSrcResId = R.drawable.shape_top_corner_item_background;
            } else if (isPrevRowIsCallEntry && isNextRowIsCallEntry) {
                view.setVisibility(View.VISIBLE);
                drawableSrcResId = R.drawable.shape_normal_item_background;
            } else if (isPrevRowIsCallEntry && !isNextRowIsCallEntry) {
                view.setVisibility(View.GONE);
                drawableSrcResId = R.drawable.shape_bottom_corner_item_background;
            } else {
                view.setVisibility(View.GONE);
            }

            ((MaterialCardView) ((CallItemHolder) holder).binding.card).setBackgroundResource(drawableSrcResId);
            ((AppCompatImageView) ((CallItemHolder) holder).binding.typeIcon).setVisibility(View.VISIBLE);

            //here selection mode
            if (selectionMode && (((SFCallLogDetailActivity) context).isSelectionMode || ((SFCallLogDetailActivity) context).checkedCount != 0)) {

                // Both branches point position3 at the bound entry. The radio icon replaces the
                // call-type icon only while selection is showing.
                position3 = position2;
                ((AppCompatImageView) ((CallItemHolder) holder).binding.selectIcon).setVisibility(View.VISIBLE);
                ((AppCompatImageView) ((CallItemHolder) holder).binding.typeIcon).setVisibility(View.GONE);
                // Both states are set explicitly, because a recycled holder may still show the
                // state of a different entry.
                if (position3.selected) {

                    (holder).itemView.setActivated(true);
                    ((AppCompatImageView) ((CallItemHolder) holder).binding.selectIcon).setImageResource(R.drawable.ic_radio_checked);
                } else {
                    (holder).itemView.setActivated(false);
                    ((AppCompatImageView) ((CallItemHolder) holder).binding.selectIcon).setImageResource(R.drawable.ic_radio_unchecked);
                }
            } else {
                position3 = position2;
            }

            // This is a pending bulk action set by the activity: 1 selects every entry and 2
            // clears every entry. It stays in force across binds until toggleSelection resets it
            // to 0.
            int checkedCount = ((SFCallLogDetailActivity) context).checkedCount;
            if (checkedCount != 0) {
                if (checkedCount == 1) {

                    // Rows that are already selected are left alone. Each unselected row that
                    // binds sets the count back to allRecords.size() and replaces selectedItems
                    // with a fresh copy of allRecords.
                    if (!position3.selected) {
                        ((SFCallLogDetailActivity) context).selectedCount = allRecords.size();
                        ((SFCallLogDetailActivity) context).binding.labelF.setText(((SFCallLogDetailActivity) context).selectedCount + " selected");
                        ((AppCompatImageView) ((CallItemHolder) holder).binding.selectIcon).setVisibility(View.VISIBLE);
                        ((AppCompatImageView) ((CallItemHolder) holder).binding.selectIcon).setImageResource(R.drawable.ic_radio_checked);

                        (holder).itemView.setActivated(true);
                        position3.selected = true;
                        ((SFCallLogDetailActivity) context).selectedItems = new ArrayList<>();
                        ((SFCallLogDetailActivity) context).selectedItems.addAll(allRecords);
                    }
                } else if (checkedCount == 2) {
                    ((SFCallLogDetailActivity) context).selectedCount = 0;
                    ((SFCallLogDetailActivity) context).binding.labelF.setText(((SFCallLogDetailActivity) context).selectedCount + " selected");
                    ((AppCompatImageView) ((CallItemHolder) holder).binding.selectIcon).setImageResource(R.drawable.ic_radio_unchecked);

                    (holder).itemView.setActivated(false);
                    // Clearing happens one bound row at a time; each pass unchecks the current row
                    // and sets the count and list to empty again.
                    position3.selected = false;
                    ((SFCallLogDetailActivity) context).selectedItems = new ArrayList<>();
                }
                ((SFCallLogDetailActivity) context).updateSelection(((SFCallLogDetailActivity) context).selectedItems, ((SFCallLogDetailActivity) context).selectedItems.size() == allRecords.size());
            }


            ((AppCompatImageView) ((CallItemHolder) holder).binding.typeIcon).setImageResource(
                    ContactLookup.getCallTypeIcon(Integer.parseInt(position3.callType))
            );
            ((AppCompatTextView) ((CallItemHolder) holder).binding.dateText).
                    setText(
                            ContactLookup.formatTime((new Date(Long.valueOf(position3.date).longValue())))
                    );
            ((AppCompatTextView) ((CallItemHolder) holder).binding.durationText).
                    setText(
                            ((!position3.duration.isEmpty() && !position3.duration.equals("0")) ? (ContactLookup.getCallTypeLabel(Integer.parseInt(position3.callType)) + ", " + ContactLookup.formatDuration(position3.duration)) : ContactLookup.getCallTypeLabel(Integer.parseInt(position3.callType)))
                    );
            (holder).itemView.setOnClickListener(
                    new MultiClickListener(
                            this, holder, position3, position, 3
                    )
            );

            (holder).itemView.setOnLongClickListener(
                    new ItemLongClickListener(
                            this, holder, position3, 0
                    )

            );


        }
    }

    /**
     * Works from getItemViewType: 1 inflates a date header into DateHeaderHolder, and any other
     * value inflates a call row into CallItemHolder. The binding is attached after construction
     * because the holders only take the root view.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {

            // No parent is passed to inflate, so RecyclerView gives the root default layout params
            // when it adds the row.
            ItemRowBinding binding = ItemRowBinding.inflate(LayoutInflater.from(parent.getContext()));
            DateHeaderHolder dateView = new DateHeaderHolder((RelativeLayout) binding.root);
            dateView.binding = binding;
            return dateView;

        } else {

            // The call row's root must be a LinearLayoutCompat for this cast to succeed.
            CallRowBinding binding = CallRowBinding.inflate(LayoutInflater.from(parent.getContext()));
            CallItemHolder callItemView = new CallItemHolder((LinearLayoutCompat) binding.root);
            callItemView.binding = binding;
            return callItemView;
        }
    }


}
