package app.obbetix;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.sf_callendservice.sf_custom.SFDateTimePicker;

import java.util.ArrayList;

import app.adapter.EmailListAdapter;
import app.models.DialogBinding;
import app.reminder.ReminderItem;
import app.storage.ReminderDatabase;
import dialer.util.ActivityContext;

/**
 * Reminders tab of the after-call screen: the stored reminders, and a form (label, message, day
 * and time) that adds one for number. ScheduleClickListener runs the form's buttons.
 */
public class ScheduleFragment extends Fragment {
    public DialogBinding binding;
    public ReminderDatabase database;
    public EmailListAdapter reminderAdapter;
    public ChoiceAdapter labelAdapter;
    public ArrayList<ReminderItem> reminders = new ArrayList<>();
    public String[] labels = {"Call back", "Important", "Meeting", "Personal", "Work"};
    public int selectedLabel;
    // 0 until a wheel of the picker is turned.
    public long selectedTime;
    public String number = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_schedule, viewGroup, false);
        int i = R.id.cancelReminder;
        AppCompatButton cancelReminder = (AppCompatButton) ViewBindings.findChildViewById(view, i);
        if (cancelReminder != null) {
            i = R.id.createReminder;
            AppCompatImageView createReminder = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (createReminder != null) {
                i = R.id.imageView11;
                AppCompatImageView emptyImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (emptyImage != null) {
                    i = R.id.reminderColorListView;
                    RecyclerView labelList = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (labelList != null) {
                        i = R.id.reminderListView;
                        RecyclerView reminderList = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (reminderList != null) {
                            i = R.id.reminderTitle;
                            AppCompatEditText reminderTitle = (AppCompatEditText) ViewBindings.findChildViewById(view, i);
                            if (reminderTitle != null) {
                                i = R.id.saveReminder;
                                AppCompatButton saveReminder = (AppCompatButton) ViewBindings.findChildViewById(view, i);
                                if (saveReminder != null) {
                                    i = R.id.setReminderLayout;
                                    LinearLayout setReminderLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (setReminderLayout != null) {
                                        i = R.id.time_picker;
                                        SFDateTimePicker picker = (SFDateTimePicker) ViewBindings.findChildViewById(view, i);
                                        if (picker != null) {
                                            LinearLayout root = (LinearLayout) view;
                                            binding = new DialogBinding(root, cancelReminder, createReminder, emptyImage, labelList, reminderList, reminderTitle, saveReminder, setReminderLayout, picker);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        database = new ReminderDatabase(requireContext());
        reminders = database.getReminders();

        reminderAdapter = new EmailListAdapter(requireContext());
        reminderAdapter.items.addAll(reminders);
        // Lets ActionClickListener 14 reach this panel to delete a row from the database.
        reminderAdapter.payload = new ActivityContext(this, 14);
        RecyclerView reminderList = (RecyclerView) binding.listSecond;
        reminderList.setLayoutManager(new LinearLayoutManager(requireContext()));
        reminderList.setAdapter(reminderAdapter);

        labelAdapter = new ChoiceAdapter(this);
        RecyclerView labelList = (RecyclerView) binding.listFirst;
        labelList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        labelList.setAdapter(labelAdapter);

        ((SFDateTimePicker) binding.datePicker).listener = date -> selectedTime = date;
        binding.contentLayout.setVisibility(reminders.isEmpty() ? View.VISIBLE : View.GONE);

        binding.iconFirst.setOnClickListener(new ScheduleClickListener(this, 0));
        binding.cardView.setOnClickListener(new ScheduleClickListener(this, 1));
        binding.cancelButton.setOnClickListener(new ScheduleClickListener(this, 2));
    }

    /**
     * Sets an alarm at the reminder's time; ReminderReceiver then shows it. The request code is the
     * row id, so each reminder keeps its own alarm.
     */
    public final void scheduleReminder(ReminderItem item) {
        Context context = requireContext();
        Intent intent = new Intent(context, ReminderReceiver.class);
        intent.putExtra("id", item.id);
        intent.putExtra("message", item.message);
        intent.putExtra("label", item.label);
        intent.putExtra("number", item.number);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, item.id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, item.time, pendingIntent);
    }
}
