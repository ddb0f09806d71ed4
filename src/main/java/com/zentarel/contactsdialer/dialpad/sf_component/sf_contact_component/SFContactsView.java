package com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component;

import java.util.ArrayList;

/** Screen that receives the contacts a loader read: the flat list and the letter sections. */
public interface SFContactsView {

    void onContactLoaded(ArrayList<SFContactModel> contacts);

    void onContactListLoaded(ArrayList<ArrayList<SFContactModel>> sections);
}
