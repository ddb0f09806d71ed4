/*
 * Routes taps on the QuickReplyFragment cards. Kind 0 moves the host call screen's pager to page
 * index 1, and every other kind opens SMS through sendSms.
 */
package app.obbetix;

import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_callendservice.SFMainCallActivity;

public final class SheetClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final QuickReplyFragment owner;

    public SheetClickListener(QuickReplyFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            // The host activity must be SFMainCallActivity; otherwise the cast throws
            // ClassCastException.
            case 0:
                // Move the call screen's pager to its second page
                ((SFMainCallActivity) owner.getActivity()).binding.viewPager.setCurrentItem(1, true);
                return;
            case 1:
                owner.sendSms();
                break;
            default:
                owner.sendSms();
                break;
        }
    }

}
