package app.db;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the Room table SFCallLogDbModel, the app's copy of the system call log. Column names:
 * id, callId, callNumber (number), displayName (name), callType, date (epoch ms as a string),
 * duration (seconds as a string), simName (accountId, the PhoneAccountHandle id), imgUri
 * (photoUri), contactType (numberType, the Phone.TYPE code) and colorCode.
 * A list header row carries only date. callIds and selected are not stored: callIds holds the
 * call ids of the rows grouped under this one in the recents list.
 */
public class CallLogEntry {
    public int id;
    public String callId;
    public String number;
    public String name;
    public String callType;
    public String date;
    public String duration;
    public String accountId;
    public String photoUri;
    public String numberType;
    // -1 means no avatar colour has been picked yet.
    public int colorCode = -1;
    public List<String> callIds = new ArrayList<>();
    public boolean selected;
}
