/*
 * Full-screen callback for an app-open ad shown from the splash screen. It updates the same static
 * AppOpenManager state as AppOpenFullScreenCallback. On dismissal it preloads the next ad through
 * the static loadAppOpenAd with this activity. On both dismissal and a failure to show, it
 * continues the splash flow by calling navigateNext on the SFSplashActivity that the handler's
 * wrapper holds.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import app.pridatro.WrapperHolder;
import app.media.AdDismissHandler;
import com.zentarel.contactsdialer.dialpad.SFSplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SplashAdCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final AdDismissHandler splashHolder;

    public SplashAdCallback(Activity activity, AdDismissHandler splashHolder) {
        this.activity = activity;
        this.splashHolder = splashHolder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("@@AppOpenManager", "AdDismissedFullScreenContent");
        AppOpenManager.appOpenAd = null;
        AppOpenManager.showing = false;
        // appOpenAd is cleared just above, so this load is not skipped by its cached-ad check.
        AppOpenManager.loadAppOpenAd(this.activity);
        AppOpenManager.adState = "StrClosed";
        ((SFSplashActivity) ((WrapperHolder) this.splashHolder.wrapper).value).navigateNext();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("@@AppOpenManager", "AdFailedToShowFullScreenContent" + adError.toString());
        // A failure to show also moves the splash forward, so the user is not left on the splash
        // screen. The cached ad is kept.
        AppOpenManager.adState = "StrClosed";
        ((SFSplashActivity) ((WrapperHolder) this.splashHolder.wrapper).value).navigateNext();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.e("@@AppOpenManager", "AdShowedFullScreenContent");
        AppOpenManager.adState = "StrOpen";
        AppOpenManager.showing = true;
    }
}
