package com.zentarel.contactsdialer.dialpad.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zentarel.contactsdialer.dialpad.sf_activity.BlockedNumbersProvider;
import com.zentarel.contactsdialer.dialpad.sf_activity.ContactsTestProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import actions.ContactActions;
import prefs.AppPreferences;

/** PHONE_STATE broadcasts reach SFCallReceiver, which follows the call state. */
@RunWith(RobolectricTestRunner.class)
public class SFCallReceiverTest {
    private Application app;
    private AudioManager audio;
    private TelephonyManager telephony;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        audio = app.getSystemService(AudioManager.class);
        telephony = app.getSystemService(TelephonyManager.class);
        // The AppPreferences singleton outlives the test's application: bind it to this one's file.
        AppPreferences.getInstance().preferences = app.getSharedPreferences("perfutilkey", 0);
        AppPreferences.getInstance().editor = AppPreferences.getInstance().preferences.edit();
        BlockedNumbersProvider.register();
        ContactsTestProvider.register().addContact(1, "Ann Lee", "5552222", false);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        ShadowLooper.idleMainLooper();
    }

    /** The listener looks the number up on a worker thread and answers on the main thread. */
    private static boolean within2s(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return condition.getAsBoolean();
    }

    private void ring(String number) throws InterruptedException {
        audio.setStreamMute(AudioManager.STREAM_RING, false);
        Shadows.shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void idleAfterCallAsksForCallLogUpdate() throws InterruptedException {
        boolean[] updated = {false};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updated[0] = true;
            }
        }, new IntentFilter("callLogUpdate"));
        Shadows.shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "5552222");
        Shadows.shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, "");
        assertTrue(within2s(() -> updated[0]));
    }

    @Test
    public void blockedAndUnknownCallersAreMuted() throws InterruptedException {
        ContactActions.blockNumber(app, "5550000");
        ring("5550000");
        assertTrue(within2s(() -> audio.isStreamMute(AudioManager.STREAM_RING)));

        AppPreferences.getInstance().preferences.edit().putBoolean("block_unknown_caller", true).commit();
        ring("5553333");
        assertTrue(within2s(() -> audio.isStreamMute(AudioManager.STREAM_RING)));

        ring("5552222");
        assertFalse(within2s(() -> audio.isStreamMute(AudioManager.STREAM_RING)));
    }
}
