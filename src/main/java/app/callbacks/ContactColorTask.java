/*
 * Runs a contact lookup meant for a worker thread. For kind 0, it finds the contact for the number
 * in arg, sets code as its color, and posts a DispatchTask with code 8, the holder and the contact
 * to the Handler in handler. Any other kind does nothing.
 */
package app.callbacks;

import android.os.Handler;

import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import utils.ContactUtils;

/**
 * The meaning of owner, arg and handler depends on kind; kind 0 is the contact path.
 */
public final class ContactColorTask implements Runnable {
    /**
     * Picks the run branch. Only 0 does work, with owner a SpeedDialActivityHolder and arg a
     * String number.
     */
    public final int kind;
    public final Object owner;
    public final Object arg;
    public final int code;
    public final Object handler;


    public ContactColorTask(Object owner, Object arg, int code, Object handler, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.code = code;
        this.handler = handler;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SpeedDialActivityHolder holder = (SpeedDialActivityHolder) owner;
                SFContactModel contact = ContactUtils.getContactByNumber(holder.activity, (String) arg);
                // The color is set before the post, so the receiving task gets the contact already
                // coloured.
                contact.setColorCode(code);
                // Deliver the result through the handler
                Runnable action = new DispatchTask(8, holder,
                        contact);
                ((Handler) handler).post(action);
                break;
            }
        }
    }
}
