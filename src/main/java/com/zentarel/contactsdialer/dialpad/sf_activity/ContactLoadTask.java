package com.zentarel.contactsdialer.dialpad.sf_activity;

import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.google.gson.reflect.TypeToken;

/**
 * Subclassing lets Gson capture SFContactModel as a runtime type for deserialization.
 */
class ContactLoadTask extends TypeToken<SFContactModel> {
    public ContactLoadTask() {
    }
}
