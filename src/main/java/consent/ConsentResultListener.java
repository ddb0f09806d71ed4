package consent;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Success of the consent information update (kind 2: the splash's request). The consent form is
 * loaded and shown if the update says one is required; listener hears when it is dismissed, or at
 * once when no form is needed.
 */
public final class ConsentResultListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Activity activity;
    public final ConsentForm.OnConsentFormDismissedListener listener;

    public ConsentResultListener(int kind, Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        this.kind = kind;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener);
    }
}
