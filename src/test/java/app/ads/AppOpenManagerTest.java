package app.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFAboutUsActivity;

import androidx.startup.InitializationProvider;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.calllog.CallLogFilter;

/**
 * The app-open ad on the process lifecycle. The lifecycle starts once per JVM (androidx.startup
 * keeps what it initialized in a static), so each test class of it holds one test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /**
     * The platform creates the manifest's providers when the process starts (Robolectric does not):
     * the startup provider runs the initializers that the manifest lists in its meta-data.
     */
    static void processStarts() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.zentarel.contactsdialer.dialpad.androidx-startup");
    }

    /** The remote configuration answers (SFApplication's request): the app-open manager starts. */
    static void remoteConfigArrives() throws JSONException {
        new CallLogFilter(SFApplication.instance, 6).onResponse(new JSONObject().put("appopenId", "open-unit")
                .put("bannerId", "").put("interstialId", "").put("nativeId", "").put("addButtonColor", "")
                .put("extraFields", "{\"inline_banner\":\"\",\"helo\":\"\"}"));
    }

    @Test
    public void returningToTheFrontRequestsAnAppOpenAd() throws Exception {
        processStarts();
        ActivityController<SFAboutUsActivity> screen = Robolectric.buildActivity(SFAboutUsActivity.class).setup();
        remoteConfigArrives();
        ShadowLooper.idleMainLooper();

        AppOpenManager.loadCallback = null;
        screen.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(AppOpenManager.loadCallback);
        screen.start().resume();
        assertTrue(AppOpenManager.loadCallback instanceof AppOpenLoadCallback);
    }
}
