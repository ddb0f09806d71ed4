/*
 * Receives the ads SDK's initialization-complete callback and ignores the reported status, so
 * completion triggers nothing here.
 */
package app.ids;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitializationListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus it) {
    }
}
