package startup;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import app.ids.AdsInitializationListener;

/**
 * Starts the Mobile Ads SDK; its completion is ignored (AdsInitializationListener).
 */
public final class AppInitializer {

    public static void init(Context context) {
        MobileAds.initialize(context, new AdsInitializationListener());
    }
}
