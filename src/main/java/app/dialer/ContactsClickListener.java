package app.dialer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Clicks of the contacts tab. kind 0 (the main screen's account label) opens the account dialog,
 * kind 1 (the search box's close icon) clears the search, and kind 2 (the no-permission text)
 * opens this app's system settings page; the result (request 200) reloads the contacts.
 */
public final class ContactsClickListener implements View.OnClickListener {
    public final ContactsFragment fragment;
    public final int kind;

    public ContactsClickListener(ContactsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.showAccountDialog();
                break;
            case 1:
                // The search box's text watcher then shows the full list again.
                ((AppCompatEditText) fragment.views.inputView).setText("");
                break;
            default:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                fragment.startActivityForResult(intent, 200);
        }
    }
}
