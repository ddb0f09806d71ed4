package app.photos;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.LruCache;

import com.zentarel.contactsdialer.dialpad.SFApplication;

import java.io.InputStream;

import app.lookup.ContactLookup;

/**
 * Contact photos by phone number, read off the main thread and kept in memory by number. A number
 * without a contact or photo gives null (and is not cached, so a photo added later shows).
 */
public final class PhotoLoader {

    private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static Bitmap loadBitmap(String number) {
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        Bitmap cached = cache.get(number);
        if (cached != null) {
            return cached;
        }
        Context context = SFApplication.instance;
        long contactId = ContactLookup.getContactId(context.getContentResolver(), number);
        if (contactId == 0) {
            return null;
        }
        try (InputStream stream = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(),
                ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId), true)) {
            if (stream == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap != null) {
                cache.put(number, bitmap);
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}
