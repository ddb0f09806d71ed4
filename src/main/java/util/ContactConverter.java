package util;

import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFContact;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFEmail;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFEvent;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFPhoneNumber;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFPhoneNumberType;

import java.util.ArrayList;

/** A blank contact for the add-contact form, holding only the number (as a mobile number). */
public final class ContactConverter {

    public static SFContact fromNumber(String number) {
        ArrayList<SFPhoneNumber> numbers = new ArrayList<>();
        if (number != null && !number.isEmpty()) {
            numbers.add(new SFPhoneNumber(number, SFPhoneNumberType.MOBILE, SFPhoneNumberType.MOBILE.getPhoneType(), number));
        }
        return new SFContact(0, 0, "", "", "", "", "", "", false, numbers,
                new ArrayList<SFEmail>(), new ArrayList<SFEvent>(), "", new ArrayList<String>(), "", "", "", "");
    }
}
