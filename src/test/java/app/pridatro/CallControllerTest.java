package app.pridatro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.telecom.Call;

import com.zentarel.contactsdialer.dialpad.service.SFCallService;
import com.zentarel.contactsdialer.dialpad.service.SFCallServiceTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

import java.util.ArrayList;

import flash.FlashHelper;
import prefs.AppPreferences;

/** With "led_flash" on, the camera light blinks while a call rings and goes off when it ends. */
@RunWith(RobolectricTestRunner.class)
public class CallControllerTest {

    @Test
    public void flashBlinksWhileRingingAndStopsWhenCallEnds() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.getInstance().preferences = app.getSharedPreferences("perfutilkey", 0);
        AppPreferences.getInstance().editor = AppPreferences.getInstance().preferences.edit();
        AppPreferences.getInstance().preferences.edit().putBoolean("led_flash", true).commit();
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        Shadows.shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        ShadowCameraManager shadowCameras = Shadows.shadowOf(cameras);
        shadowCameras.addCamera("0", camera);
        FlashHelper.instance = null;
        CallController.instance = null;

        SFCallService service = Robolectric.setupService(SFCallService.class);
        Call call = SFCallServiceTest.newCall(Call.STATE_RINGING, "5551234", new ArrayList<>());
        Shadows.shadowOf(service).addCall(call);
        service.onCallAdded(call);
        boolean lit = false;
        for (int i = 0; i < 200 && !lit; i++) {
            Thread.sleep(10);
            lit = shadowCameras.getTorchMode("0");
        }
        assertTrue(lit);

        Shadows.shadowOf(service).removeCall(call);
        service.onCallRemoved(call);
        Thread.sleep(600);
        assertFalse(shadowCameras.getTorchMode("0"));
    }
}
