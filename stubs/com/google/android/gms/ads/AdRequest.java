// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served by any
// registry): an empty request; the stand-in ads never fill, so it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
