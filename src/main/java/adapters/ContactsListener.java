package adapters;

import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

/**
 * Receives the contact-detail requests of the search results list (ContactAdapter).
 */
public interface ContactsListener {

    void openContactDetail(int position, SFContactModel model);
}
