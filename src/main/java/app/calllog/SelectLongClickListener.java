/*
 * Long-press handler that toggles one entry's selection through CallLogAdapter2.toggleSelection.
 * When the main activity is not yet selecting, it also turns selection mode on and rebinds every
 * row.
 */
package app.calllog;

import android.view.View;

import app.db.CallLogEntry;
import app.ids.PhoneUtils;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;

public final class SelectLongClickListener implements View.OnLongClickListener {
    public final CallLogAdapter2 adapter;
    public final RecentItemViewHolder holder;
    public final CallLogEntry callLog;

    public SelectLongClickListener(CallLogAdapter2 adapter, RecentItemViewHolder holder, CallLogEntry callLog) {
        this.adapter = adapter;
        this.holder = holder;
        this.callLog = callLog;
    }

    @Override
    public final boolean onLongClick(View view) {
        PhoneUtils.defaultSimSlot = -1;
        CallLogAdapter2.toggleSelection(adapter, adapter.activity, holder, callLog);
        // adapter.activity must be an SFMainActivity or the cast throws. The full rebind happens
        // only on the change from false to true, so later long presses in selection mode rely on
        // toggleSelection alone.
        if (!((SFMainActivity) adapter.activity).selectingContacts) {
            ((SFMainActivity) adapter.activity).selectingContacts = true;
            adapter.notifyDataSetChanged();
        }

        // Returning true consumes the long press, so no click is delivered to the row afterwards.
        return true;
    }
}
