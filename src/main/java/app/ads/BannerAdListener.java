/*
 * Banner ad listener that AdHelper.loadBanner attaches, holding the views that the result should
 * change. A successful load hides only the shimmer placeholder, leaving the banner inside the
 * visible containers. A failure hides the placeholder and both containers and, when connected,
 * sets a fixed system UI visibility flag. Each outcome is logged to Firebase Analytics.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class BannerAdListener extends AdListener {

    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayoutCompat adContainer;
    public final RelativeLayout container;
    public final Activity activity;

    public BannerAdListener(ShimmerFrameLayout shimmerLayout, LinearLayoutCompat adContainer, RelativeLayout container, Activity activity) {
        this.shimmerLayout = shimmerLayout;
        this.adContainer = adContainer;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {

        super.onAdFailedToLoad(loadAdError);
        shimmerLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.GONE);
        // Hiding the outer container as well removes the whole banner area from the layout, not
        // just the ad slot.
        container.setVisibility(View.GONE);
        if (SFApplication.isNetworkConnected(this.activity)) {
            try {
                // Same fixed flag value that AdHelper sets when banner setup throws.
                this.activity.getWindow().getDecorView().setSystemUiVisibility(8448);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("item_name", "Fail_admob_banner");
        FirebaseAnalytics.getInstance(this.activity).logEvent("admob_banner", bundle);
    }

    @Override
    public final void onAdLoaded() {

        super.onAdLoaded();
        shimmerLayout.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        bundle.putString("item_name", "Show_admob_banner");
        FirebaseAnalytics.getInstance(this.activity).logEvent("admob_banner", bundle);
    }
}
