package app.media;

import android.os.Handler;
import android.os.Looper;

import adflow.AdFlowCounter;
import app.ads.AppOpenManager;
import app.ads.SplashAdCallback;
import app.pridatro.WrapperHolder;
import com.zentarel.contactsdialer.dialpad.SFSplashActivity;

/**
 * The splash's app-open ad step. run() shows the held ad when one is ready (its dismissal, through
 * SplashAdCallback, continues the splash); while none is held it checks again every 500 ms until
 * the counter runs out, then the splash continues through wrapper (WrapperHolder kind 6, value =
 * SFSplashActivity).
 */
public final class AdDismissHandler implements Runnable {
    public final AdFlowCounter counter;
    public final WrapperHolder wrapper;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdDismissHandler(AdFlowCounter counter, WrapperHolder wrapper) {
        this.counter = counter;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        SFSplashActivity activity = (SFSplashActivity) wrapper.value;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (AppOpenManager.appOpenAd != null) {
            if (AppOpenManager.adState.equalsIgnoreCase("StrClosed") && !AppOpenManager.showing) {
                AppOpenManager.appOpenAd.setFullScreenContentCallback(new SplashAdCallback(activity, this));
                AppOpenManager.appOpenAd.show(activity);
                return;
            }
        } else if (counter.next()) {
            handler.postDelayed(this, 500);
            return;
        }
        activity.navigateNext();
    }
}
