package com.zentarel.contactsdialer.dialpad.sf_models;

/**
 * A row of the block list: the blocked number and the contact name found for it, if any.
 */
public class SFContactModel_Favorites {
    private String name;
    private String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
