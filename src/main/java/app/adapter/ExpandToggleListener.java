/*
 * Toggles a contact row's option bar, using the static PhoneUtils.lastSimCount as the expanded
 * position that ContactAdapter also reads when binding. Opening a different row collapses the one
 * opened before. Before toggling, any non-empty search text is saved as a recent search on the
 * SFSearchActivity that is set as the adapter's listener.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity;

import app.ids.PhoneUtils;
import app.ids.ViewIds;
import app.helpers.AudioHelper;

public final class ExpandToggleListener implements View.OnClickListener {

    public final ContactAdapter adapter;
    public final int position;
    public final ContactViewHolder holder;

    public ExpandToggleListener(ContactAdapter adapter, int position, ContactViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SFSearchActivity activity = (SFSearchActivity) adapter.listener;
        if (activity.binding.searchField.getText().length() > 0)
            activity.saveRecentSearch(activity.binding.searchField.getText().toString());
        // A second tap on the expanded row collapses it and resets the position to -2. If that
        // row's bar was already hidden, the code falls through and expands it again.
        if (PhoneUtils.lastSimCount == position) {
            // Tapping the expanded row again collapses it
            if (holder.binding.optionsLayout.getVisibility() == View.VISIBLE) {
                PhoneUtils.lastSimCount = -2;
                AudioHelper.collapse(holder.binding.optionsLayout);
                return;
            }
        } else {
            // Collapse the previously expanded row, if any
            try {
                // Finds the previous row's view by its stored position. If that row is not laid
                // out, or no row was expanded, the lookup or the cast throws and the exception is
                // swallowed. The bind-time check in ContactAdapter then hides that row's bar when
                // it is next bound.
                final View lastView = adapter.recyclerView.getLayoutManager().findViewByPosition(PhoneUtils.lastSimCount);
                AudioHelper.collapse((LinearLayoutCompat) lastView.findViewById(ViewIds.optionIcon));
            } catch (Exception e) {
            }
            try {
                PhoneUtils.lastSimCount = position;
            } catch (Exception e) {
            }
        }
        AudioHelper.expand(holder.binding.optionsLayout);
    }
}
