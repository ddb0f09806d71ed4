// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK, not served by any
// registry): banner events, all empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
