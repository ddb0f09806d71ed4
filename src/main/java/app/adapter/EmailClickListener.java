/*
 * Handles a tap on an email row. It reads the SFEmailModel at the stored position from the
 * adapter's items and passes its email name to EmailListAdapter.sendEmail.
 */
package app.adapter;

import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_models.SFEmailModel;

public final class EmailClickListener implements View.OnClickListener {
    /**
     * Selects a switch branch, but variant 0 and every other value run the same action.
     */
    public final int variant;
    public final int position;
    public final EmailListAdapter share;

    public EmailClickListener(EmailListAdapter emailListAdapter, int i, int i2) {
        this.variant = i2;
        this.share = emailListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                EmailListAdapter emailListAdapter = this.share;
                // The item is looked up at click time, so the stored position must still be within
                // items when the tap happens.
                EmailListAdapter.sendEmail(emailListAdapter, ((SFEmailModel) emailListAdapter.items.get(this.position)).getEmailName());
                return;
            default:
                EmailListAdapter emailListAdapter2 = this.share;
                EmailListAdapter.sendEmail(emailListAdapter2, ((SFEmailModel) emailListAdapter2.items.get(this.position)).getEmailName());
                return;
        }
    }
}
