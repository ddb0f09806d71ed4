package com.zentarel.contactsdialer.dialpad.sf_models;

/**
 * A number of a contact and the account it is stored in ("Phone storage", a Google account, or an
 * app account such as "whatsapp" or "meet").
 */
public class StorageModel {
    private final String callNumber;
    private final String accountType;

    public StorageModel(String callNumber, String accountType) {
        this.callNumber = callNumber;
        this.accountType = accountType;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public String getAccountType() {
        return accountType;
    }
}
