/*
 * Carries out the action cards of the contact detail screen for one ContactDetailFragment, with
 * the kind fixed per card. Kind 0 starts the add-contact activity for the fragment's phone number,
 * and kind 1 opens SMS to it. Kinds 2 and 3 open a calendar event form or a blank email, and any
 * other kind opens a web page. Kinds 2, 3 and the default finish the host activity once their
 * activity has started.
 */
package app.obbetix;

import util.ContactConverter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zentarel.contactsdialer.dialpad.sf_contactadd.SFAddContactActivity;
import com.google.gson.Gson;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class ContactActionListener implements android.view.View.OnClickListener {
    public final int kind;
    public final ContactDetailFragment owner;

    public ContactActionListener(ContactDetailFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                // Only offered for numbers that are not saved as a contact yet
                if (this.owner.contactId == null) {
                    // requireActivity throws IllegalStateException if the fragment is detached,
                    // and nothing here catches it.
                    FragmentActivity activity = this.owner.requireActivity();
                    String number = owner.phone;
                    // Started from the activity, not the fragment, so the result goes to the
                    // activity's onActivityResult with request code 1003. The number is converted
                    // by ContactConverter and sent as Gson JSON under selectedContact, with
                    // isUpdate false.
                    activity.startActivityForResult(new Intent(activity, SFAddContactActivity.class)
                                    .putExtra("isUpdate", false)
                                    .putExtra("selectedContact", new Gson().toJson(ContactConverter.fromNumber(number))),
                            1003);
                    return;
                }
                return;
            case 1:
                ContactDetailFragment contactDetailFragment = this.owner;
                // getClass() is called only to throw NullPointerException if the owner is null;
                // the same holds in the cases below.
                contactDetailFragment.getClass();
                try {
                    // A missing SMS app is shown as a toast; other failures are dropped without notice.
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + contactDetailFragment.phone));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    contactDetailFragment.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(contactDetailFragment.getContext(), "There are no SMS apps installed.", Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 2:
                Fragment fragment = this.owner;
                fragment.getClass();
                try {
                    Intent intent2 = new Intent("android.intent.action.INSERT");
                    // An INSERT with this MIME type asks a calendar app to open a new-event form.
                    intent2.setType("vnd.android.cursor.item/event");
                    fragment.startActivity(intent2);
                    try {
                        // The host activity is finished only after startActivity returned. A
                        // failure to start skips this, and the outer catch ignores it like any
                        // other exception.
                        fragment.requireActivity().finish();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
            case 3:
                Fragment fragment2 = this.owner;
                fragment2.getClass();
                Intent intent4 = new Intent("android.intent.action.SENDTO");
                intent4.setData(Uri.parse("mailto:"));
                // Empty address and subject extras leave the composer blank for the user to fill
                // in.
                intent4.putExtra("android.intent.extra.EMAIL", "");
                intent4.putExtra("android.intent.extra.SUBJECT", "");
                try {
                    fragment2.startActivity(intent4);
                    try {
                        fragment2.requireActivity().finish();
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(fragment2.getContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                // Kind 4, the web card, and any other value end here: a VIEW intent on a fixed web
                // address opens a browser, then the host activity is finished.
                Fragment fragment3 = this.owner;
                fragment3.getClass();
                try {
                    Intent intent5 = new Intent("android.intent.action.VIEW");
                    intent5.setData(Uri.parse("http://www.google.com"));
                    fragment3.startActivity(intent5);
                    try {
                        fragment3.requireActivity().finish();
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return;
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
        }
    }
}
