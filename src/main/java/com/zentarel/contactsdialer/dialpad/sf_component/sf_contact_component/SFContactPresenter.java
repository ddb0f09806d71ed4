package com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component;

/** A contact loader: useCache lets it answer from the contacts it already holds. */
public interface SFContactPresenter {

    void loadContacts(boolean useCache, String accountName);
}
