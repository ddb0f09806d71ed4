package app.callbacks;

import android.content.Intent;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.gson.Gson;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.SFSplashActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFContactDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;

import app.ads.AppOpenManager;
import app.dialer.ContactsFragment;
import app.media.AdDismissHandler;
import app.pridatro.WrapperHolder;

/**
 * One class for several callbacks; target depends on kind: 16 SFSplashActivity (consent form
 * dismissed, or not needed), 15 the kind-16 CallbackAdapter (consent update failed), 6
 * ContactsFragment (ContactAdapter2's listener).
 */
public final class CallbackAdapter implements ConsentForm.OnConsentFormDismissedListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        SFSplashActivity activity = (SFSplashActivity) this.target;
        if (formError != null) {
            Log.w("TAG", "consent: " + formError.getErrorCode() + " " + formError.getMessage());
        }
        // The form's dismissal and a failed update both end here; the splash goes on only once.
        if (activity.isLaunched.getAndSet(true)) {
            return;
        }
        // An app-open ad is requested only when consent allows it and a network is there;
        // otherwise there is nothing to wait for.
        if (activity.consentManager.consentInfo.canRequestAds() && SFApplication.isNetworkConnected(activity)) {
            AppOpenManager.loadAppOpenAd(activity);
            new AdDismissHandler(activity.adFlowCounter, new WrapperHolder(activity, 6)).run();
        } else {
            activity.navigateNext();
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // Without consent information the splash still goes on, as after the form.
        ((CallbackAdapter) this.target).onConsentFormDismissed(formError);
    }

    /**
     * Opens the contact's detail screen. As in the search screen, the image fields are cleared on
     * the model itself before Gson serializes it.
     */
    public void openContactDetail(SFContactModel contact) {
        ContactsFragment fragment = (ContactsFragment) this.target;
        Intent intent = new Intent(fragment.requireContext(), SFContactDetailActivity.class);
        contact.setUserImage(null);
        contact.setUserImagePresentChecked(false);
        intent.putExtra("position", fragment.displayedContacts.indexOf(contact));
        intent.putExtra("model", new Gson().toJson(contact));
        intent.putExtra("fromContact", true);
        fragment.startActivity(intent);
    }
}
