package contact.sync;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.zentarel.contactsdialer.dialpad.sf_contactadd.SFAddContactActivity;

/**
 * Posted on the main thread after an edited contact was written (ContactSaveTask mode 0). Like
 * the insert path, it reports the raw contact id as "elementId" with RESULT_OK and closes the
 * screen.
 */
public final class SearchContactLoadTask implements Runnable {

    public final SFAddContactActivity activity;
    public final int kind;

    public SearchContactLoadTask(SFAddContactActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, "Contact Saved", Toast.LENGTH_SHORT).show();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("elementId", activity.contact.getRawContactId());
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }
}
