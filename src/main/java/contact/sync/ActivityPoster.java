package contact.sync;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.sf_contactadd.SFAddContactActivity;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFEmail;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFPhoneNumber;

import app.contactadd.typepicker.EmailFieldViewHolder;
import app.contactadd.typepicker.PhoneFieldViewHolder;

/**
 * Posted to the email list (kind 0) or the phone list (kind 1) once its adapter is attached. When
 * the last row is blank, the row that was just added, its input takes the focus.
 */
public final class ActivityPoster implements Runnable {

    public final SFAddContactActivity activity;
    public final int kind;

    public ActivityPoster(SFAddContactActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                int lastEmail = activity.emails.size() - 1;
                if (lastEmail < 0 || !((SFEmail) activity.emails.get(lastEmail)).getValue().isEmpty()) {
                    return;
                }
                RecyclerView.ViewHolder emailHolder = ((RecyclerView) activity.binding.fieldEleventh).findViewHolderForAdapterPosition(lastEmail);
                if (emailHolder != null) {
                    ((EmailFieldViewHolder) emailHolder).binding.searchInput.requestFocus();
                }
                return;
            default:
                int lastPhone = activity.phoneNumbers.size() - 1;
                if (lastPhone < 0 || !((SFPhoneNumber) activity.phoneNumbers.get(lastPhone)).getValue().isEmpty()) {
                    return;
                }
                RecyclerView.ViewHolder phoneHolder = ((RecyclerView) activity.binding.scrollContainer).findViewHolderForAdapterPosition(lastPhone);
                if (phoneHolder != null) {
                    ((PhoneFieldViewHolder) phoneHolder).binding.searchInput.requestFocus();
                }
        }
    }
}
