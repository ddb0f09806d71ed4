package editor;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFContact;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/** Adds to an edit batch the operations that replace the contact's photo with the picked one. */
public final class ContactPhotoEditor {

    public static void addPhotoUpdate(Activity activity, SFContact contact, ArrayList<ContentProviderOperation> ops) {
        String photoUri = contact.getContactPhotoUri();
        if (photoUri == null || photoUri.isEmpty()) {
            return;
        }
        byte[] photo;
        try (InputStream stream = activity.getContentResolver().openInputStream(Uri.parse(photoUri))) {
            if (stream == null) {
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
            }
            photo = out.toByteArray();
        } catch (Exception e) {
            Log.d("TAG", "addPhotoUpdate: " + e.getMessage());
            return;
        }
        String rawContactId = String.valueOf(contact.getRawContactId());
        ops.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                .withSelection(ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                        new String[]{rawContactId, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE})
                .build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValue(ContactsContract.Data.RAW_CONTACT_ID, contact.getRawContactId())
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, photo)
                .build());
    }
}
