package app.ads;

import static org.junit.Assert.assertNull;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.telecom.Call;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFParentCallAcitvity;
import com.zentarel.contactsdialer.dialpad.service.SFCallService;
import com.zentarel.contactsdialer.dialpad.service.SFCallServiceTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.pridatro.CallController;

/** No app-open ad over the in-call screen (one test: see AppOpenManagerTest). */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerCallScreenTest {

    @Test
    public void anIncomingCallScreenRequestsNoAppOpenAd() throws Exception {
        AppOpenManagerTest.processStarts();
        AppOpenManagerTest.remoteConfigArrives();
        // The call screen is on top when the process comes to the front.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), SFParentCallAcitvity.class);
        Shadows.shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(top));

        CallController.instance = null;
        SFCallService service = Robolectric.setupService(SFCallService.class);
        Call call = SFCallServiceTest.newCall(Call.STATE_RINGING, "5551234", new ArrayList<>());
        Shadows.shadowOf(service).addCall(call);
        service.onCallAdded(call);
        Robolectric.buildActivity(SFParentCallAcitvity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        assertNull(AppOpenManager.loadCallback);
    }
}
