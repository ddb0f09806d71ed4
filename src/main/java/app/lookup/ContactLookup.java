package app.lookup;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_models.SFEmailModel;
import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import dialer.util.DialerHelper;

/**
 * Contact lookups by number or id, and the texts of call-log rows (day headers, time, duration,
 * call type).
 */
public final class ContactLookup {

    /** Contact _id of the number (PhoneLookup), or 0 when no contact holds it. */
    public static long getContactId(ContentResolver resolver, String number) {
        if (TextUtils.isEmpty(number)) {
            return 0;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = resolver.query(uri, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /** The contact with its numbers and emails; fields stay unset when the id is unknown. */
    public static SFContactModel getContactById(Context context, String contactId) {
        SFContactModel model = new SFContactModel();
        model.setId(contactId);
        ContentResolver resolver = context.getContentResolver();
        ArrayList<SFPhoneModel> numbers = new ArrayList<>();
        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
                        ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Phone.STARRED,
                        ContactsContract.RawContacts.ACCOUNT_NAME, ContactsContract.RawContacts.ACCOUNT_TYPE},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String number = cursor.getString(1);
                    if (numbers.isEmpty()) {
                        model.setName(cursor.getString(0));
                        model.setDisplayNumber(number);
                        model.setImgUri(cursor.getString(3));
                        model.setRaw_contact_id(cursor.getInt(4));
                        model.setFavorite(cursor.getInt(5) == 1);
                        model.setAccountName(cursor.getString(6));
                        model.setAccountType(cursor.getString(7));
                        if (!TextUtils.isEmpty(model.getName())) {
                            model.setFirstLetter(model.getName().substring(0, 1).toUpperCase());
                        }
                    }
                    SFPhoneModel phone = new SFPhoneModel();
                    phone.setCallNumber(number);
                    phone.setCallType(cursor.getString(2));
                    numbers.add(phone);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.setNumbers(numbers);
        model.setHasNumber(!numbers.isEmpty());

        ArrayList<SFEmailModel> emails = new ArrayList<>();
        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.CommonDataKinds.Email.TYPE,
                        ContactsContract.CommonDataKinds.Email.LABEL},
                ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{contactId}, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    emails.add(new SFEmailModel(cursor.getString(0), DialerHelper.emailTypeFromInt(cursor.getInt(1)), cursor.getString(2)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.setEmailList(emails);
        return model;
    }

    /** "Today", "Yesterday", or the date. */
    public static String formatDateHeader(Context context, Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        if (sameDay(day, today)) {
            return "Today";
        }
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(day, today)) {
            return "Yesterday";
        }
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static String formatTime(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    /** Seconds as "m:ss", or "h:mm:ss" from an hour on. */
    public static String formatDuration(String seconds) {
        long total;
        try {
            total = Long.parseLong(seconds.trim());
        } catch (Exception e) {
            return seconds;
        }
        long h = total / 3600;
        long m = (total % 3600) / 60;
        long s = total % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }

    /** The call type in the app's language. */
    public static String getCallTypeLabel(int type) {
        switch (type) {
            case CallLog.Calls.INCOMING_TYPE:
                return SFApplication.instance.getString(R.string.call_type_incoming);
            case CallLog.Calls.OUTGOING_TYPE:
                return SFApplication.instance.getString(R.string.call_type_outgoing);
            case CallLog.Calls.MISSED_TYPE:
                return SFApplication.instance.getString(R.string.call_type_missed);
            case CallLog.Calls.VOICEMAIL_TYPE:
                return SFApplication.instance.getString(R.string.call_type_voicemail);
            case CallLog.Calls.REJECTED_TYPE:
                return SFApplication.instance.getString(R.string.call_type_rejected);
            case CallLog.Calls.BLOCKED_TYPE:
                return SFApplication.instance.getString(R.string.lbl_blocked);
            default:
                return SFApplication.instance.getString(R.string.unknown);
        }
    }

    public static int getCallTypeIcon(int type) {
        switch (type) {
            case CallLog.Calls.OUTGOING_TYPE:
                return android.R.drawable.sym_call_outgoing;
            case CallLog.Calls.MISSED_TYPE:
            case CallLog.Calls.REJECTED_TYPE:
            case CallLog.Calls.BLOCKED_TYPE:
                return android.R.drawable.sym_call_missed;
            default:
                return android.R.drawable.sym_call_incoming;
        }
    }
}
