/*
 * Shows the action cards for one phone number (edit or add contact, SMS, calendar, email, web) and
 * wires each to a ContactActionListener. contactId and phone are public fields. onViewCreated
 * reads contactId to decide whether the edit card becomes an add-contact card or is hidden. Each
 * listener reads contactId and phone back from this fragment when tapped, so it acts on the values
 * current at tap time. onCreateView must build the binding before onViewCreated uses it.
 */
package app.obbetix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;

import com.zentarel.contactsdialer.dialpad.databinding.FragmentContactActionsBinding;
import com.zentarel.contactsdialer.dialpad.R;
import androidx.viewbinding.ViewBindings;

public final class ContactDetailFragment extends Fragment {
    /**
     * Null until onCreateView runs; onViewCreated relies on it.
     */
    public FragmentContactActionsBinding binding;
    /**
     * Only null marks a number with no saved contact. The default empty string counts as saved,
     * which hides the edit card.
     */
    public String contactId = "";
    /**
     * Appended to smsto: for SMS and passed to ContactConverter.fromNumber for add contact; empty
     * by default.
     */
    public String phone = "";

    /**
     * Each required child is looked up in order, with i holding the current id, and the first
     * missing one ends in the throw below. The four icons calendarIcon, mailIcon, smsIcon and
     * webIcon only have to exist. Of the views checked, the binding keeps the five cards, editIcon
     * and editText.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_contact_actions, viewGroup, false);
        int i = R.id.calendar;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
        if (materialCardView != null) {
            i = R.id.calendarIcon;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.editContact;
                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                if (materialCardView2 != null) {
                    i = R.id.editIcon;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView != null) {
                        i = R.id.editText;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView != null) {
                            i = R.id.mailIcon;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.messages;
                                MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                                if (materialCardView3 != null) {
                                    i = R.id.sendMail;
                                    MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                                    if (materialCardView4 != null) {
                                        i = R.id.smsIcon;
                                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                            i = R.id.web;
                                            MaterialCardView materialCardView5 = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                                            if (materialCardView5 != null) {
                                                i = R.id.webIcon;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                                    // The layout root must be a LinearLayout, or this
                                                    // cast throws ClassCastException.
                                                    LinearLayout root = (LinearLayout) view;
                                                    // Argument order must match FragmentContactActionsBinding's constructor.
                                                    // Views of the same type in the wrong slot still
                                                    // compile but wire the wrong action.
                                                    this.binding = new FragmentContactActionsBinding(root, materialCardView, materialCardView2, appCompatImageView, appCompatTextView, materialCardView3, materialCardView4, materialCardView5);
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the lookup that failed, so the message names the first missing view,
        // for example R.id.sendMail if only that card is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Runs after onCreateView, so binding is set. The edit card is shown only for a null
     * contactId. Every card, including a hidden one, gets a listener whose kind matches the switch
     * in ContactActionListener: 0 edit, 1 messages, 2 calendar, 3 mail and 4 web.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        String str = this.contactId;
        if (str == null) {
            // Unknown number: turn the edit action into "add contact"
            ((AppCompatImageView) binding.editIcon).setImageResource(R.drawable.ic_add_contact);
            ((AppCompatTextView) binding.editText).setText(requireContext().getString(R.string.add_contact));
            ((MaterialCardView) binding.editContact).setVisibility(View.VISIBLE);
        } else {
            ((MaterialCardView) binding.editContact).setVisibility(View.GONE);
        }
        ((MaterialCardView) binding.editContact).setOnClickListener(new ContactActionListener(this, 0));
        ((MaterialCardView) binding.messages).setOnClickListener(new ContactActionListener(this, 1));
        ((MaterialCardView) binding.calendar).setOnClickListener(new ContactActionListener(this, 2));
        ((MaterialCardView) binding.sendMail).setOnClickListener(new ContactActionListener(this, 3));
        ((MaterialCardView) binding.web).setOnClickListener
(new ContactActionListener(this, 4));
    }
}
