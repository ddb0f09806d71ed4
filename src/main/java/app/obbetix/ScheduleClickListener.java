/*
 * Handles the reminder screen's three buttons for a ScheduleFragment. Kind 0 opens the
 * add-reminder form and hides the list, and kind 1 closes the form back to the list. Any other
 * kind saves a reminder: it builds a ReminderItem from the form and inserts it into the owner's
 * database. It then appends the item to both the adapter's items and the owner's reminders list,
 * resets the form and calls scheduleReminder.
 */
package app.obbetix;

import app.adapter.EmailListAdapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.sf_callendservice.sf_custom.SFDateTimePicker;

import java.util.ArrayList;

import dialer.util.DialerHelper;
import app.reminder.ReminderItem;

public final class ScheduleClickListener implements View.OnClickListener {
    public final int kind;
    public final ScheduleFragment owner;

    public ScheduleClickListener(ScheduleFragment scheduleFragment, int i) {
        this.kind = i;
        this.owner = scheduleFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Open the add-reminder form
                ((LinearLayout) this.owner.binding.buttonRow).setVisibility(View.VISIBLE);
                ((AppCompatImageView) this.owner.binding.contentLayout).setVisibility(View.GONE);
                this.owner.binding.iconFirst.setVisibility(View.GONE);
                ((RecyclerView) this.owner.binding.listSecond).setVisibility(View.GONE);
                // Resetting to index 0 makes the first label the preselected one;
                // notifyDataSetChanged redraws the label list so its selection matches.
                this.owner.selectedLabel = 0;
                this.owner.labelAdapter.notifyDataSetChanged();
                return;
            case 1:
                // Close the form and go back to the reminder list
                try {
                    DialerHelper.hideSoftInput(this.owner.requireActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((LinearLayout) this.owner.binding.buttonRow).setVisibility(View.GONE);
                this.owner.binding.iconFirst.setVisibility(View.VISIBLE);
                ((RecyclerView) this.owner.binding.listSecond).setVisibility(View.VISIBLE);
                // The empty-state image returns only when there are no saved reminders; with one
                // or more it stays hidden.
                boolean empty = this.owner.reminders.isEmpty();
                View emptyImage = (AppCompatImageView) this.owner.binding.contentLayout;
                if (!empty) {
                    emptyImage.setVisibility(View.GONE);
                } else {
                    emptyImage.setVisibility(View.VISIBLE);
                }
                return;
            default:
                try {
                    DialerHelper.hideSoftInput(this.owner.requireActivity());
                } catch (Exception e) {
                }
                try {
                    // A selectedTime of 0 means none was picked, so the picker's current date is
                    // used.
                    if (this.owner.selectedTime == 0L) {
                        this.owner.selectedTime = ((SFDateTimePicker) this.owner.binding.datePicker).getDate();
                    }
                    ReminderItem reminderItem = new ReminderItem();
                    reminderItem.message = ((AppCompatEditText) this.owner.binding.inputView).getText().toString();
                    reminderItem.time = this.owner.selectedTime;
                    // selectedLabel indexes labels. An index outside its range throws, the catch
                    // below ends the save, and nothing is inserted.
                    reminderItem.label = this.owner.labels[this.owner.selectedLabel];
                    reminderItem.number = this.owner.number;
                    // The database id is stored on the item, narrowed from long to int.
                    reminderItem.id = (int) this.owner.database.insert(reminderItem);
                    EmailListAdapter emailListAdapter = this.owner.reminderAdapter;
                    ((ArrayList) emailListAdapter.items).add(reminderItem);
                    // Notifies only the new last position, matching the append to items just
                    // above.
                    emailListAdapter.notifyItemInserted(((ArrayList) emailListAdapter.items).size() - 1);
                    // reminders is kept in step with the adapter's list; case 1 reads it to decide
                    // the empty-state image.
                    this.owner.reminders.add(reminderItem);
                    ((LinearLayout) this.owner.binding.buttonRow).setVisibility(View.GONE);
                    this.owner.binding.iconFirst.setVisibility(View.VISIBLE);
                    ((RecyclerView) this.owner.binding.listSecond).setVisibility(View.VISIBLE);
                    ((AppCompatEditText) this.owner.binding.inputView).setText("");
                    // Any exception in these steps stops the rest without notice. A failure after
                    // the insert leaves the stored row without the later screen updates.
                    this.owner.scheduleReminder(reminderItem);
                } catch (Exception e) {
                }
                return;
        }
    }
}
