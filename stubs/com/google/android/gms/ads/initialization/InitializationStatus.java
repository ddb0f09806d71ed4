// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads
// SDK, not served by any registry): the stand-in SDK has no adapters to report on.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
