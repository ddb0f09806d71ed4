/*
 * Handles clicks on the add-contact screen through one listener class, where the integer given at
 * construction picks which branch onClick runs. Every branch acts on the passed
 * SFAddContactActivity, reading and changing its lists, binding views and photo fields. The
 * activity owns that state, and this class keeps nothing of its own beyond its two final fields.
 * The branches add blank phone or email rows, close the screen, start a camera or gallery pick,
 * clear the photo, expand or collapse sections, show a popup of the activity's accountItems, or
 * save the contact.
 */
package contact.sync;

import app.media.DelegatingHolder;
import app.picker.StorageAdapter;
import app.picker.StoragePopup;
import app.ads.UserPrefs;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.SFAddContactActivity;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFEmail;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFPhoneNumber;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFEmailType;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFPhoneNumberType;

import files.ContactActions;

import app.helpers.AudioHelper;

import java.util.ArrayList;

public final class ContactAddClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. Values 0 to 8 select an explicit branch, and any other value,
     * negative ones included, falls through to saving the contact.
     */
    public final int clickCase;

    public final SFAddContactActivity activity;

    public ContactAddClickListener(SFAddContactActivity activity, int action) {
        this.clickCase = action;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {


        switch (clickCase) {

            case 0:

                // Appends a blank mobile entry and only then calls setupPhoneList, so whatever
                // that method builds already includes the new row.
                activity.phoneNumbers.add(
                        new SFPhoneNumber("", SFPhoneNumberType.MOBILE, SFPhoneNumberType.MOBILE.getPhoneType(), ""));
                activity.setupPhoneList();
                break;


            case 1:

                // The label comes from a string resource, so it follows the app's current language
                // rather than a fixed English word.
                activity.emails.add(new SFEmail("", SFEmailType.HOME, activity.getString(R.string.home)));
                activity.setupEmailList();
                break;


            case 2:

                activity.finish();
                break;


            case 3:

                new UserPrefs(activity).setAppOnOff(true);
                // A fresh output file is created and its URI is stored on the activity before the
                // camera starts. That way the URI outlives this call and is still at hand when the
                // result for request code 1001 comes back to the activity.
                activity.cropOutputUri = ContactActions.getOutputUri(activity,
                        ContactActions.createOutputFile(activity));
                Intent camraeIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // Under the standard image-capture contract, the camera app writes the photo to
                // the URI given in the output extra.
                camraeIntent.putExtra("output", activity.cropOutputUri);
                try {
                    activity.startActivityForResult(
                            camraeIntent, 1001);
                } catch (ActivityNotFoundException ex) {
                }
                break;


            case 4:

                new UserPrefs(activity).setAppOnOff(true);
                // Same output-file setup as the camera branch, but the URI is also kept in a local
                // so it can go into both the clip data and the extras.
                Uri cropOutUri = ContactActions.getOutputUri(activity,
                        ContactActions.createOutputFile(activity));
                Log.e("uriii", cropOutUri.toString());
                activity.cropOutputUri = cropOutUri;
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                intent.setClipData(new ClipData("Attachment", new String[]{"text/uri-list"},
                        new ClipData.Item(cropOutUri)));
                intent.addFlags(3);
                intent.putExtra("output", cropOutUri);
                intent.putExtra("return-data", true);

                try {
                    // Request code 1002 keeps this result apart from the camera's 1001 when the
                    // activity receives it.
                    activity.startActivityForResult(intent, 1002);
                } catch (ActivityNotFoundException ex) {
                    // ActivityNotFoundException has to be caught before the general Exception,
                    // because Java rejects a catch that an earlier, wider catch already covers.
                    // Only this case shows a toast.
                    Toast.makeText(activity,
                            activity.getString(R.string.no_gallery_app),
                            Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                }
                break;


            case 5:

                activity.photoSource = 1;
                // Clearing photoUri together with both drawables keeps the stored photo and what
                // the screen shows in step.
                activity.photoUri = null;
                activity.binding.iconFirst.setImageDrawable(null);
                activity.binding.iconSecond.setImageDrawable(null);
                activity.binding.cardSixth
                        .setVisibility(View.GONE);
                break;


            case 6:
                // Reveal the expanded section with a fade and scale animation
                activity.binding.cardFourth.setVisibility(View.GONE);
                // The three animators share the 300 ms duration and the interpolator, and
                // playTogether starts them at once, so cardThird fades in while growing from zero
                // to full size on both axes.
                ObjectAnimator alpha = ObjectAnimator.ofFloat(activity.binding.cardThird, View.ALPHA, 0.0f, 1.0f);
                alpha.setDuration(300L);
                alpha.setInterpolator(new AccelerateInterpolator());
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(activity.binding.cardThird, View.SCALE_X, 0.0f, 1.0f);
                scaleX.setDuration(300L);
                scaleX.setInterpolator(new AccelerateInterpolator());
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(activity.binding.cardThird, View.SCALE_Y, 0.0f, 1.0f);
                scaleY.setDuration(300L);
                scaleY.setInterpolator(new AccelerateInterpolator());
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(alpha, scaleX, scaleY);
                animatorSet.start();
                activity.binding.cardThird
                        .setVisibility(View.VISIBLE);
                AudioHelper.show(
                        (LinearLayout) activity.binding.fieldTenth);
                break;


            case 7:

                StoragePopup popup = new StoragePopup(activity);
                // The popup and its adapter receive the same accountItems list, and
                // notifyDataSetChanged then makes the adapter redraw from it.
                ArrayList items = (ArrayList) (popup.items = activity.accountItems);
                StorageAdapter adapter = popup.adapter;
                adapter.items = items;
                adapter.notifyDataSetChanged();
                popup.listener = new DelegatingHolder(this, 16);
                // Anchors the popup to the clicked view with an x offset of 0 and a y offset of
                // -130, which places it higher than a plain drop-down.
                popup.popup.showAsDropDown(view, 0, -130);
                break;


            case 8:

                // Toggle the collapsible section and rotate its arrow
                if (activity.binding.containerFourth.getVisibility() == View.VISIBLE) {
                    // The current visibility of containerFourth decides the direction. Because
                    // rotation() targets an absolute angle, repeated toggles swing the arrow
                    // between 0 and -180 degrees rather than adding up.
                    AudioHelper.hide(activity.binding.containerFourth);
                    ((AppCompatImageView) activity.binding.bodyView).animate().rotation(0.0F);
                } else {
                    AudioHelper.show(
                            activity.binding.containerFourth);
                    ((AppCompatImageView) activity.binding.bodyView).animate().rotation(-180.0F);
                }
                break;


            default:

                // Any clickCase outside 0 to 8, for example 9 or -1, lands here and hands the
                // activity to the static saveContact.
                SFAddContactActivity.saveContact(activity);
        }


    }
}
