package flash;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

import com.zentarel.contactsdialer.dialpad.SFApplication;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Camera torch blinking while a call rings ("led_flash"). Mode 0 is blinking, mode 1 idle; the
 * timer task stops by itself once the mode leaves 0.
 */
public final class FlashHelper {
    public static FlashHelper instance;

    public final CameraManager cameraManager;
    public String cameraId;
    public Timer timer;
    public volatile boolean on;
    public volatile int mode = 1;

    public FlashHelper(Context context) {
        Context appContext = context != null ? context.getApplicationContext() : SFApplication.instance;
        this.cameraManager = (CameraManager) appContext.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : this.cameraManager.getCameraIdList()) {
                Boolean hasFlash = this.cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(hasFlash)) {
                    this.cameraId = id;
                    break;
                }
            }
        } catch (Exception e) {
            Log.d("flash", "no camera: " + e.getMessage());
        }
    }

    public void setFlashOn(boolean on) {
        this.on = on;
        if (this.cameraId == null) {
            return;
        }
        try {
            this.cameraManager.setTorchMode(this.cameraId, on);
        } catch (Exception e) {
            Log.d("flash", "torch: " + e.getMessage());
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Switches the torch every 250 ms, count times on and off, or until stopped when count is -1.
     */
    public void startBlinking(int count) {
        if (this.timer != null) {
            this.timer.cancel();
        }
        setMode(0);
        this.timer = new Timer();
        this.timer.scheduleAtFixedRate(new TimerTask() {
            int toggles = 0;

            @Override
            public void run() {
                if (mode != 0 || (count >= 0 && toggles >= count * 2)) {
                    cancel();
                    setFlashOn(false);
                    return;
                }
                setFlashOn(!on);
                toggles++;
            }
        }, 0L, 250L);
        Log.d("flash", "start blinking");
    }
}
