package com.zentarel.contactsdialer.dialpad.sf_activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The QR code of a contact, opened from the detail screens' "QR code" popup item. */
@RunWith(RobolectricTestRunner.class)
public class SFCreateQrCodeActivityTest {

    @Test
    public void showsTheContactAsQrCodeAndSharesIt() throws Exception {
        String contactData = "Name : Ann Lee\n\nPhone : 5550100\n5550111";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFCreateQrCodeActivity.class)
                .putExtra("callerName", "Ann Lee").putExtra("mobile", "5550100\n5550111").putExtra("contactData", contactData);
        SFCreateQrCodeActivity qr = Robolectric.buildActivity(SFCreateQrCodeActivity.class, intent).setup().get();
        assertEquals("Ann Lee", qr.binding.tvName.getText().toString());

        Bitmap bitmap = qr.qrBitmap;
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals(contactData, new QRCodeReader().decode(image).getText());

        qr.binding.linShare.performClick();
        Intent share = Shadows.shadowOf(qr).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertEquals("com.zentarel.contactsdialer.dialpad.provider", share.<android.net.Uri>getParcelableExtra(Intent.EXTRA_STREAM).getAuthority());
    }
}
