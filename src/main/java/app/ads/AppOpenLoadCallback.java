/*
 * Load callback that AppOpenManager.loadAppOpenAdIfOnline passes to AppOpenAd.load. It stores a
 * loaded ad in the static AppOpenManager.appOpenAd for showAd to use, and logs success or failure
 * to Firebase Analytics through the owner's application context.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager owner;

    public AppOpenLoadCallback(AppOpenManager ownerVal) {
        this.owner = ownerVal;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

        String strBuilder = "Error: " +
                loadAdError.getMessage();
        Log.e("@@AppOpenManager", strBuilder);


        // Keeps the cached ad null after a failure, so the next showAd or load call makes a new
        // request.
        AppOpenManager.appOpenAd = null;

        Bundle bundle = new Bundle();
        bundle.putString("item_name", "Fail_request_AppOpen");
        FirebaseAnalytics.getInstance(owner.app).logEvent("admob_appopen", bundle);
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {

        AppOpenAd appOpenAdval = appOpenAd;
        Log.e("@@AppOpenManager", "Loaded");


        // The ad stored here is the one the next qualifying showAd displays.
        AppOpenManager.appOpenAd = appOpenAdval;

        Bundle bundle = new Bundle();
        bundle.putString("item_name", "Load_request_AppOpen");
        FirebaseAnalytics.getInstance(owner.app).logEvent("admob_appopen", bundle);
    }
}
