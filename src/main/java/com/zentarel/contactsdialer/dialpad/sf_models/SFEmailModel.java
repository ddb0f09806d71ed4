package com.zentarel.contactsdialer.dialpad.sf_models;

import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFEmailType;

import java.io.Serializable;

/**
 * One email address of a contact, with its type and the label shown for it.
 */
public class SFEmailModel implements Serializable {
    private String emailName;
    private SFEmailType emailType;
    private String emailLabel;

    public SFEmailModel(String emailName, SFEmailType emailType, String emailLabel) {
        this.emailName = emailName;
        this.emailType = emailType;
        this.emailLabel = emailLabel;
    }

    public String getEmailName() {
        return emailName;
    }

    public SFEmailType getEmailType() {
        return emailType;
    }

    public String getEmailLabel() {
        return emailLabel;
    }
}
