/*
 * Reacts to focus changes in the add-contact form, with the integer given at construction choosing
 * the branch that onFocusChange runs. Branches 0 to 4 only recolour the tint of iconFourth: the
 * primary text colour on gaining focus and navy on losing it. Branch 5 and the default hide a
 * placeholder text field and show the editable phone or email list instead. They then reset the
 * activity's phoneNumbers or emails to one blank entry and call the matching setup method. All
 * state lives in the passed SFAddContactActivity.
 */
package contact.sync;

import androidx.core.content.ContextCompat;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.SFAddContactActivity;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFEmail;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFPhoneNumber;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFEmailType;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFPhoneNumberType;

import app.helpers.AudioHelper;

public final class ContactAddFocusListener implements View.OnFocusChangeListener {

    /**
     * Values 0 to 5 pick explicit branches, and any other value runs the email branch under
     * default.
     */
    public final int focusCase;
    public final SFAddContactActivity activity;

    public ContactAddFocusListener(SFAddContactActivity activity, int action) {
        this.focusCase = action;
        this.activity = activity;
    }


    @Override
    public final void onFocusChange(View view, boolean focus) {
        switch (focusCase) {

            case 0:


                if (focus) {
                    // SRC_IN paints the chosen colour only where the icon already has pixels, so
                    // the icon keeps its shape and changes only its colour.
                    activity.binding.iconFourth.setColorFilter(
                            ContextCompat.getColor(activity.getApplicationContext(), R.color.text_primary),
                            PorterDuff.Mode.SRC_IN);
                } else {
                    activity.binding.iconFourth.setColorFilter(
                            ContextCompat.getColor(activity.getApplicationContext(), R.color.navy),
                            PorterDuff.Mode.SRC_IN);
                }

                break;


            // Cases 1 to 4 repeat case 0 line for line, so each of these focus sources tints the
            // same iconFourth rather than an icon of its own.
            case 1:


                if (focus) {
                    activity.binding.iconFourth.setColorFilter(
                            ContextCompat.getColor(activity.getApplicationContext(), R.color.text_primary),
                            PorterDuff.Mode.SRC_IN);
                } else {
                    activity.binding.iconFourth.setColorFilter(
                            ContextCompat.getColor(activity.getApplicationContext(), R.color.navy),
                            PorterDuff.Mode.SRC_IN);
                }

                break;


            case 2:


                if (focus) {
                    activity.binding.iconFourth.setColorFilter(
                            ContextCompat.getColor(activity.getApplicationContext(), R.color.text_primary),
                            PorterDuff.Mode.SRC_IN);
                } else {
                    activity.binding.iconFourth.setColorFilter(
                            ContextCompat.getColor(activity.getApplicationContext(), R.color.navy),
                            PorterDuff.Mode.SRC_IN);
                }

                break;


            case 3:


                if (focus) {
                    activity.binding.iconFourth.setColorFilter(
                            ContextCompat.getColor(activity.getApplicationContext(), R.color.text_primary),
                            PorterDuff.Mode.SRC_IN);
                } else {
                    activity.binding.iconFourth.setColorFilter(
                            ContextCompat.getColor(activity.getApplicationContext(), R.color.navy),
                            PorterDuff.Mode.SRC_IN);
                }

                break;


            case 4:


                if (focus) {
                    activity.binding.iconFourth.setColorFilter(
                            ContextCompat.getColor(activity.getApplicationContext(), R.color.text_primary),
                            PorterDuff.Mode.SRC_IN);
                } else {
                    activity.binding.iconFourth.setColorFilter(
                            ContextCompat.getColor(activity.getApplicationContext(), R.color.navy),
                            PorterDuff.Mode.SRC_IN);
                }
                break;


            // Unlike cases 0 to 4, this branch ignores the focus flag, so it runs both when the
            // field gains focus and when it loses it.
            case 5:

                // Replace the phone placeholder field with the editable phone list
                activity.binding.iconFifth
                        .setColorFilter(
                                ContextCompat.getColor(activity.getApplicationContext(), R.color.text_primary),
                                PorterDuff.Mode.SRC_IN);
                // iconFifth is set to the primary colour here with no matching navy branch, so it
                // keeps that tint after focus leaves.
                AudioHelper.show(
                        (RecyclerView) activity.binding.scrollContainer);
                AudioHelper.show(
                        activity.binding.cardSeventh);
                ((AppCompatEditText) activity.binding.textSecond)
                        .setVisibility(View.GONE);
                // Clearing before adding leaves exactly one blank mobile entry whatever the list
                // held, so numbers entered earlier are dropped each time this branch runs.
                activity.phoneNumbers.clear();
                activity.phoneNumbers.add(
                        new SFPhoneNumber("", SFPhoneNumberType.MOBILE, SFPhoneNumberType.MOBILE.getPhoneType(), ""));
                // setupPhoneList is called after the reset, so it works from the single-entry
                // list.
                activity.setupPhoneList();
                break;


            // Reached for any focusCase other than 0 to 5. Like case 5, it runs whether focus is
            // gained or lost.
            default:

                // Replace the email placeholder field with the editable email list
                activity.binding.iconThird
                        .setColorFilter(
                                ContextCompat.getColor(activity.getApplicationContext(), R.color.text_primary),
                                PorterDuff.Mode.SRC_IN);
                AudioHelper.show(
                        (RecyclerView) activity.binding.fieldEleventh);
                AudioHelper.show(
                        activity.binding.cardEighth);
                ((AppCompatEditText) activity.binding.textFirst)
                        .setVisibility(View.GONE);
                // Same reset as the phone branch: emails ends up holding one blank HOME entry
                // labelled from the localized home string, and earlier entries are discarded.
                activity.emails.clear();
                activity.emails.add(new SFEmail("", SFEmailType.HOME, activity.getString(R.string.home)));
                activity.setupEmailList();

        }
    }
}
