/*
 * Handles long clicks for two call-log adapters, chosen by mode: 0 works with CallLogAdapter2 and
 * SFCallLogDetailActivity, and any other value works with CallLogAdapter and SFHistoryActivity. In
 * both cases a long click toggles the pressed entry when the adapter allows selection. The first
 * such click also puts the activity into selection mode and rebinds every row so the radio icons
 * appear.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.db.CallLogEntry;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFCallLogDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFHistoryActivity;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter adapter;
    public final CallLogEntry entry;

    public ItemLongClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, CallLogEntry entry, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.entry = entry;
    }

    @Override
    public boolean onLongClick(View v) {
        // Both branches return true, which consumes the long click, so the row's ordinary click
        // does not also fire.
        return
        switch (mode) {
            case 0 -> {
                var adapter2 = (CallLogAdapter2) adapter;
                if (adapter2.selectionMode) {
                    CallLogAdapter2.toggleSelection(adapter2, adapter2.context, (CallItemHolder) holder, entry);
                    Context context = adapter2.context;
                    // Only the first long click sets the flag and rebinds every row; later long
                    // clicks just toggle their entry.
                    if (!((SFCallLogDetailActivity) context).isSelectionMode) {
                        ((SFCallLogDetailActivity) context).isSelectionMode = true;
                        adapter2.notifyDataSetChanged();
                    }
                }

                yield true;
            }
            default -> {
                var adapter2 = (CallLogAdapter) adapter;
                if (adapter2.highlightMatches) {
                    // The adapter's searchText field is cast to Context and then to
                    // SFHistoryActivity, so it must hold that activity for this branch to work.
                    CallLogAdapter.toggleSelection(adapter2, ((Context) adapter2.searchText), (ContactCardViewHolder) this.holder, entry);
                    Context context = ((Context) adapter2.searchText);
                    if (!((SFHistoryActivity) context).loading) {
                        ((SFHistoryActivity) context).loading = true;
                        adapter2.notifyDataSetChanged();
                    }
                }
                yield true;
            }
        };
    }
}
