/*
 * Loads a contact's photo bitmap through PhotoLoader, keyed by the contact's display number, and
 * posts the result to the main thread, where views may be touched. The posted TaskRunner receives
 * this loader, and through it the contact and the ContactViewHolder3 callback, together with the
 * bitmap.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

import app.callbacks.TaskRunner;
import app.photos.PhotoLoader;

public final class ContactPhotoLoader implements Runnable {
    public final SFContactModel contact;
    public final ContactViewHolder3 callback;

    public ContactPhotoLoader(SFContactModel item, ContactViewHolder3 callback) {

        this.contact = item;
        this.callback = callback;
    }

    @Override
    public void run() {
        String key = this.contact.getDisplayNumber();
        SFApplication application = SFApplication.instance;

        final Bitmap bitmap = PhotoLoader.loadBitmap(key);

        // A Handler on the main looper can be posted to from any thread, so the load above may run
        // off the main thread.
        new Handler(Looper.getMainLooper()).post(new TaskRunner(8, this, bitmap));
    }
}
