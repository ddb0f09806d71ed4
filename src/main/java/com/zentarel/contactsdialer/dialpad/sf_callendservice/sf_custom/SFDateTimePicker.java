package com.zentarel.contactsdialer.dialpad.sf_callendservice.sf_custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.function.LongConsumer;

/**
 * Wheel picker of a reminder time: a day wheel (today and the next days), an hour wheel and a
 * minute wheel. listener, when set, gets the picked time after every turn of a wheel.
 */
public class SFDateTimePicker extends LinearLayout implements NumberPicker.OnValueChangeListener {
    private static final int DAYS = 30;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    public LongConsumer listener;

    public SFDateTimePicker(Context context) {
        this(context, null);
    }

    public SFDateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Day labels use the same pattern as the reminder rows, with "Today" for the first day.
        SimpleDateFormat dayFormat = new SimpleDateFormat("E,MMM dd");
        Calendar day = Calendar.getInstance();
        String[] days = new String[DAYS];
        for (int i = 0; i < DAYS; i++) {
            days[i] = i == 0 ? "Today" : dayFormat.format(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        Calendar now = Calendar.getInstance();
        dayPicker = addWheel(DAYS - 1, 0);
        dayPicker.setDisplayedValues(days);
        hourPicker = addWheel(23, now.get(Calendar.HOUR_OF_DAY));
        minutePicker = addWheel(59, now.get(Calendar.MINUTE));
        minutePicker.setFormatter(value -> String.format("%02d", value));
    }

    private NumberPicker addWheel(int max, int value) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setOnValueChangedListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * The picked day, hour and minute as epoch milliseconds, seconds cleared.
     */
    public long getDate() {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, dayPicker.getValue());
        date.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        date.set(Calendar.MINUTE, minutePicker.getValue());
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date.getTimeInMillis();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (listener != null) {
            listener.accept(getDate());
        }
    }
}
