/*
 * Static helpers for two separate jobs: loading starred contacts into the shared favorites list,
 * and showing an adaptive banner ad. loadFavorites queries the contacts provider for starred
 * contacts. For each named contact it looks up the first phone row and builds one SFContactModel
 * holding a single SFPhoneModel. loadBannerIfConnected checks connectivity, then calls loadBanner
 * to build and request the AdView, then places that view into adContainer. When there is no
 * network or the banner setup throws, the shimmer placeholder and both containers are hidden.
 * After that, BannerAdListener handles the load result.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public abstract class AdHelper {
    public static ArrayList placeholderList = new ArrayList();
    /**
     * Holds the result of the latest loadFavorites call and is null until the first call. Each
     * call replaces the list rather than clearing it, so a list that a reader already holds is not
     * changed afterwards.
     */
    public static ArrayList favorites;
    /**
     * The AdView built by the most recent loadBanner call. loadBannerIfConnected reads it
     * immediately after that call to attach it.
     */
    public static AdView bannerView;

    /**
     * Runs both queries on the caller's thread. Every exception is caught and logged, so callers
     * never see a failure, only a shorter or empty favorites list.
     */
    public static void loadFavorites() {

        Cursor cursorContact = null;
        try {
            Context context = SFApplication.instance;
            // Replaced before querying, so a null cursor or an early exception leaves a fresh list
            // rather than the previous contents. Each load fills its own list, so two loads at
            // once (a star, then back from the detail screen) never add to the same one.
            ArrayList loaded = favorites = new ArrayList();
            // Selects contacts whose STARRED column equals "1", sorted by display name ascending,
            // so the favorites list keeps that alphabetical order.
            cursorContact = context.getContentResolver().query(
                    ContactsContract.Contacts.CONTENT_URI, null,
                    ContactsContract.Contacts.STARRED + "=?",
                    new String[]{"1"},
                    ContactsContract.Contacts.DISPLAY_NAME + " ASC");

            if (cursorContact == null) {
                // With a null cursor the user sees a toast and favorites stays the empty list
                // created above.
                Toast.makeText(context, "Something went wrong.Please try again", Toast.LENGTH_SHORT).show();
            } else if (cursorContact.getCount() > 0) {

                while (cursorContact.moveToNext()) {

                    String name, contactId,
                            imgUri;
                    int raw_contact_id;

                    contactId = cursorContact.getString(cursorContact.getColumnIndex(ContactsContract.Contacts._ID));
                    name = cursorContact.getString(cursorContact.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                    // Contacts with a null or empty display name are skipped before any phone
                    // lookup is made.
                    if (name != null && !name.isEmpty()) {

                        imgUri = cursorContact.getString(cursorContact.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));

                        // One extra query per contact for its phone rows. Only the first row is
                        // read, so a contact with several numbers appears with one number, and a
                        // contact with no phone rows is not added.
                        Cursor cursor = context.getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " =?",
                                new String[]{contactId},
                                null);
                        try {

                        if (cursor.moveToNext()) {

                            raw_contact_id = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID));
                            String phNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            String callType = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));


                            // A first phone row with an empty number drops the contact entirely.
                            if (!phNumber.isEmpty()) {

                                SFContactModel mSFContactModel = new SFContactModel();
                                mSFContactModel.setId(contactId);
                                mSFContactModel.setName(name);
                                mSFContactModel.setDisplayNumber(phNumber);
                                mSFContactModel.setRaw_contact_id(raw_contact_id);
                                mSFContactModel.setImgUri(imgUri);
                                // The first letter is set to the not_available string resource
                                // rather than taken from the name.
                                mSFContactModel.setFirstLetter(SFApplication.instance.getString(R.string.not_available));

                                ArrayList<SFPhoneModel> arrNumbers = new ArrayList<>();
                                SFPhoneModel phoneModel = new SFPhoneModel();
                                phoneModel.setCallNumber(phNumber);
                                phoneModel.setCallType(callType);
                                arrNumbers.add(phoneModel);
                                mSFContactModel.setNumbers(arrNumbers);
                                mSFContactModel.setFavorite(true);
                                //add to the contact list
                                loaded.add(mSFContactModel);
                            }
                        }
                        } finally {
                            // Closed in finally so that an exception while reading a row still
                            // releases this per-contact cursor.
                            cursor.close();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the loop, but contacts already added stay in the list.
            Log.d("TAG", "getAllFavorites: " + e.getMessage());
        } finally {
            if (cursorContact != null) {
                cursorContact.close();
            }
        }
    }

    /**
     * Creates a new AdView on every call and replaces bannerView. It does not attach the view
     * anywhere; loadBannerIfConnected does that afterwards.
     */
    public static void loadBanner(Activity activity, RelativeLayout container, LinearLayoutCompat adContainer, ShimmerFrameLayout shimmerLayout, String ID) {
        bannerView = new AdView(activity);
        bannerView.setAdUnitId(ID);
        // Get the Display.
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Before layout, getWidth returns 0, so the full screen width is used. Once the container
        // is laid out, its own width is used instead.
        if (adContainer.getWidth() != 0) {
            widthPixels = adContainer.getWidth();
        }

        // Converts pixels to dp, the unit the adaptive size expects. For example, 1080 px at
        // density 2.75 gives 392.7, which is truncated to 392 dp.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

        bannerView.setAdSize(adSize);

        AdRequest request = new AdRequest.Builder().build();

        bannerView.loadAd(request);

        // The listener hides only the shimmer on success, and hides all three views on failure.
        bannerView.setAdListener(new BannerAdListener(shimmerLayout, adContainer, container, activity));


    }

    /**
     * Uses the active network's connected state. With no active network, the three views are
     * hidden and no request is made.
     */
    public static void loadBannerIfConnected(Activity activity, RelativeLayout container, LinearLayoutCompat adContainer, ShimmerFrameLayout shimmerLayout, String adId) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected) {
            try {
                loadBanner(activity, container, adContainer, shimmerLayout, adId);
                // Clears any earlier banner so the container holds only the view just built.
                adContainer.removeAllViews();
                adContainer.addView(bannerView);


            } catch (Exception e) {
                // Any exception during setup hides the same three views as the offline branch.
                shimmerLayout.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                if (SFApplication.isNetworkConnected(activity)) {
                    try {
                        // Passes a fixed flag value to the decor view's system UI visibility, only
                        // when SFApplication reports a connection, with its own catch so a failure
                        // here is only printed.
                        activity.getWindow().getDecorView().setSystemUiVisibility(8448);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        } else {
            shimmerLayout.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
        }
    }
}
