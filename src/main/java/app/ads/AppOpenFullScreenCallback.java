/*
 * Handles full-screen events for app-open ads that AppOpenManager.showAd displays. It keeps the
 * static appOpenAd, showing and adState fields that showAd checks in step with what is on screen,
 * and logs each outcome to Firebase Analytics. Dismissal discards the used ad and asks the owner
 * to load another. A failure to show only resets adState.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager owner;

    public AppOpenFullScreenCallback(AppOpenManager ownerVal) {
        this.owner = ownerVal;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("@@AppOpenManager", "AdDismissedFullScreenContent");

        // An app-open ad is shown once. Clearing it lets loadAppOpenAdIfOnline, which only loads
        // when this field is null, request a fresh one.
        AppOpenManager.appOpenAd = null;

        AppOpenManager.showing = false;
        owner.loadAppOpenAdIfOnline();

        // showAd shows an ad only when adState is "StrClosed" and showing is false, so this reset
        // re-enables showing.
        AppOpenManager.adState = "StrClosed";
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("@@AppOpenManager", "AdFailedToShowFullScreenContent" + adError.toString());
        // Here appOpenAd and showing are left unchanged, so the same ad object stays cached for
        // the next showAd.
        AppOpenManager.adState = "StrClosed";

        Bundle bundle = new Bundle();
        bundle.putString("item_name", "Fail_admob_appopen");
        FirebaseAnalytics.getInstance(SFApplication.instance).logEvent("admob_appopen", bundle);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.e("@@AppOpenManager", "AdShowedFullScreenContent");

        AppOpenManager.adState = "StrOpen";
        // With these set, later showAd calls go to the load path instead of showing a second ad
        // over this one.
        AppOpenManager.showing = true;

        Bundle bundle = new Bundle();
        bundle.putString("item_name", "Show_admob_appopen");
        FirebaseAnalytics.getInstance(SFApplication.instance).logEvent("admob_appopen", bundle);
    }
}
