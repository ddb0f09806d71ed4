/*
 * Load callback used by the static AppOpenManager.loadAppOpenAd. On success it stores the ad in
 * AppOpenManager.appOpenAd. On failure it only logs, leaving that field unchanged and sending no
 * analytics.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenPreloadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        String strBuilder = "Error: " +
                loadAdError.toString();
        Log.e("@@AppOpenManager", strBuilder);

    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {

        AppOpenAd appOpenAdval = appOpenAd;
        Log.e("@@AppOpenManager", "Loaded");


        AppOpenManager.appOpenAd = appOpenAdval;
    }
}
