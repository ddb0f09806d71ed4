package photo;

import android.app.Activity;
import android.content.ContentUris;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFContact;

import java.io.OutputStream;

/** Writes the full-size photo of a newly inserted raw contact (its display-photo file). */
public final class PhotoSaver {

    public final SFContact contact;
    public final Activity activity;

    public PhotoSaver(SFContact contact, Activity activity) {
        this.contact = contact;
        this.activity = activity;
    }

    public final void savePhoto(long rawContactId, byte[] photo) {
        Uri rawContactPhotoUri = Uri.withAppendedPath(
                ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId),
                ContactsContract.RawContacts.DisplayPhoto.CONTENT_DIRECTORY);
        try (AssetFileDescriptor descriptor = activity.getContentResolver().openAssetFileDescriptor(rawContactPhotoUri, "rw");
             OutputStream stream = descriptor.createOutputStream()) {
            stream.write(photo);
        } catch (Exception e) {
            Log.d("TAG", "savePhoto: " + e.getMessage());
        }
    }
}
