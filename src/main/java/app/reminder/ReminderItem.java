package app.reminder;

/**
 * A call-later reminder, a row of the Reminder table: the message, the time (epoch ms), the label
 * chosen for it, the number to call back and the colour of its dot. id is the row id.
 */
public class ReminderItem {
    public int id;
    public String message;
    public long time;
    public String label;
    public String number;
    public int color;
}
