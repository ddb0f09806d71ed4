package app.recents;

import android.content.DialogInterface;
import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;

/** The recents number-options sheet closed: the tab bar it may have hidden shows again. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (SFMainActivity.instance != null) {
            SFMainActivity.instance.binding.navigationBar.setVisibility(View.VISIBLE);
        }
    }
}
