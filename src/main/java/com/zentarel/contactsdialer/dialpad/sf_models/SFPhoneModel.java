package com.zentarel.contactsdialer.dialpad.sf_models;

import java.io.Serializable;

/**
 * One number of a contact. callType holds the Phone.TYPE code as a string ("0" to "7"), which
 * DialerHelper.phoneNumberTypeFromString turns into a label.
 */
public class SFPhoneModel implements Serializable {
    private String callNumber;
    private String callType;

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }
}
