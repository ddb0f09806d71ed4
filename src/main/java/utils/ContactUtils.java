package utils;

import android.content.Context;

import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

import app.lookup.ContactLookup;

public final class ContactUtils {

    /** The contact holding the number; a model with only the number when no contact holds it. */
    public static SFContactModel getContactByNumber(Context context, String number) {
        long id = ContactLookup.getContactId(context.getContentResolver(), number);
        if (id == 0) {
            SFContactModel model = new SFContactModel();
            model.setDisplayNumber(number);
            return model;
        }
        return ContactLookup.getContactById(context, String.valueOf(id));
    }
}
