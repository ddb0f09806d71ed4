/*
 * Shows an app-open ad when the app process comes to the foreground. The constructor tracks the
 * current foreground activity through activity lifecycle callbacks and registers the instance as a
 * process lifecycle observer. onStart filters out certain top activities and the
 * SFApplication.networkReady case, then calls showAd. showAd either consumes the AppOnOff skip
 * flag, shows the cached ad over the current activity, or starts a load. Ad state is held in
 * static fields that are shared with the load and full-screen callbacks and with SplashAdCallback,
 * and the ad unit id is read from the "appopenId" preference.
 */
package app.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenManager implements LifecycleObserver {
    /**
     * Holds the callback passed to the most recent AppOpenAd.load call from either load method.
     */
    public static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final SFApplication app;
    /**
     * The loaded ad waiting to be shown, or null when none is cached. Both load methods request
     * only while this is null.
     */
    public static AppOpenAd appOpenAd;
    public static boolean showing = false;
    /**
     * Set to "StrOpen" while an ad is on screen and "StrClosed" otherwise, by the full-screen
     * callbacks.
     */
    public static String adState = "StrClosed";
    /**
     * The most recently started or resumed activity. If it is null, showAd cannot show an ad and
     * loads instead.
     */
    private Activity currentActivity;

    public AppOpenManager(SFApplication app) {
        this.app = app;
        // Tracks the foreground activity so the ad has a host to show over.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears the reference only when the destroyed activity is the tracked one, so
                // destroying a background activity leaves it in place.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
        // Each constructed instance registers itself, so every instance receives process ON_START
        // events.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Static variant used from the splash flow. It uses the given activity as context and
     * AppOpenPreloadCallback, which logs no analytics. It skips loading when an ad is already
     * cached, when offline, or when the stored id is empty. An absent id falls back to the default
     * string, which passes the empty check.
     */
    public static void loadAppOpenAd(Activity activity) {
        UserPrefs userPrefs = new UserPrefs(SFApplication.instance);
        if (appOpenAd == null) {
            if (SFApplication.isNetworkConnected(activity)) {
                if (!userPrefs.prefs.getString("appopenId", "ca").isEmpty()) {
                    loadCallback = new AppOpenPreloadCallback();
                    AppOpenAd.load(activity, userPrefs.prefs.getString("appopenId", "ca"), new AdRequest.Builder().build(), loadCallback);
                }
            }
        }
    }

    /**
     * Same checks as loadAppOpenAd, but uses the application context and AppOpenLoadCallback, so
     * the result is also logged to Firebase.
     */
    public final void loadAppOpenAdIfOnline() {
        UserPrefs userPrefs = new UserPrefs(SFApplication.instance);
        if (appOpenAd == null) {
            Context c = this.app;
            ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (isConnected) {
                if (!userPrefs.prefs.getString("appopenId", "ca").isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(" - ");
                    sb.append(userPrefs.prefs.getString("appopenId", "ca"));

                    Log.e("@@AppOpenManager2", sb.toString());

                    loadCallback = new AppOpenLoadCallback(this);
                    AppOpenAd.load(c, userPrefs.prefs.getString("appopenId", "ca"), new AdRequest.Builder().build(), loadCallback);
                }
            }
        }
    }

    /**
     * Fires when the process moves to the foreground, that is, when the first activity starts
     * after all activities were stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        UserPrefs userPrefs = new UserPrefs(SFApplication.instance);
        Log.d("TAG", "getAppOnOff---: " + userPrefs.prefs.getBoolean("AppOnOff", false));
        try {
            ActivityManager manager = (ActivityManager) SFApplication.instance.getSystemService(Context.ACTIVITY_SERVICE);
            // Takes the class name of the top activity in the most recent task. If this lookup
            // throws, the catch below still shows the ad, checking only networkReady.
            ComponentName componentInfo = manager.getRunningTasks(1).get(0).topActivity;

            String strcurrentActivity = componentInfo.getClassName();
            Log.d("TAG", "getTimeFormat: strcurrentActivityonStart: " + strcurrentActivity);
            // No ad appears over the listed call, popup, guide and translucent screens, or at any
            // point while SFApplication.networkReady is true.
            if (!strcurrentActivity.equals("com.zentarel.contactsdialer.dialpad.sf_activity.SFParentCallAcitvity") &&
                    !strcurrentActivity.equals("com.zentarel.contactsdialer.dialpad.activity.AskPopupActivity") &&
                    !SFApplication.networkReady &&
                    !strcurrentActivity.equals("com.zentarel.contactsdialer.dialpad.SFXiomiGuideActivity") &&
                    !strcurrentActivity.equals("com.zentarel.contactsdialer.dialpad.sf_activity.SFTranslucentActivity") &&
                    !strcurrentActivity.equals("com.zentarel.contactsdialer.dialpad.sf_callendservice.SFMainCallActivity")
            ) {
                showAd();
            }
        } catch (Exception e) {
            Log.d("TAG", "getTimeFormat: Exception: " + e.getMessage());
            if (!SFApplication.networkReady) {
                showAd();
            }
        }

    }


    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAd() {
        UserPrefs userPrefs = new UserPrefs(SFApplication.instance);
        // AppOnOff works as a one-time skip. When it is true, it is reset to false and this start
        // neither shows nor loads an ad.
        if (userPrefs.prefs.getBoolean("AppOnOff", false)) {
            userPrefs.setAppOnOff(false);
        } else {
            // All four conditions must hold to show the ad. Otherwise a load is attempted, which
            // does nothing if an ad is already cached, for example when there is no current
            // activity.
            if (adState.equalsIgnoreCase("StrClosed") && !showing && appOpenAd != null && currentActivity != null) {
                // Each show gets a fresh callback that is bound to this manager so that dismissal
                // can reload through it.
                appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(this));

                appOpenAd.show(currentActivity);
            } else {
                Log.e("@@SplashBeta", " - fetchAd going");
                loadAppOpenAdIfOnline();
            }
        }
    }
}
