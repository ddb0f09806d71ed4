package com.zentarel.contactsdialer.dialpad.sf_activity;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SFCreateQrCodeActivityTest {

    @Test
    public void probe() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFCreateQrCodeActivity.class)
                .putExtra("callerName", "Ann Lee").putExtra("mobile", "5550100").putExtra("contactData", "Name : Ann Lee\n\nPhone : 5550100");
        SFCreateQrCodeActivity qr = Robolectric.buildActivity(SFCreateQrCodeActivity.class, intent).setup().get();
        System.out.println("\nname=" + qr.binding.tvName.getText() + " num=" + qr.binding.tvNumber.getText() + " bmp=" + qr.qrBitmap.getWidth() + " " + qr.binding.ivQrCode.getDrawable());
        try { qr.binding.linSave.performClick(); ShadowLooper.idleMainLooper(); System.out.println("save ok toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); } catch (Throwable t) { t.printStackTrace(System.out); }
        try { qr.binding.linShare.performClick(); ShadowLooper.idleMainLooper(); Intent s = Shadows.shadowOf(qr).getNextStartedActivity(); System.out.println("share=" + s + " " + (s == null ? "" : s.getExtras())); } catch (Throwable t) { t.printStackTrace(System.out); }
        qr.binding.ivBack.performClick();
        System.out.println("fin=" + qr.isFinishing());
    }
}
