/*
 * Shows three cards for a phone number: schedule, send and help. onCreateView builds the binding.
 * onViewCreated may reveal the schedule card and attaches a SheetClickListener to each card.
 * Tapping schedule moves the hosting call screen's pager, while send and help both call sendSms
 * with phoneNumber.
 */
package app.obbetix;

import android.widget.Toast;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.zentarel.contactsdialer.dialpad.databinding.FragmentQuickReplyBinding;
import com.google.android.material.card.MaterialCardView;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.viewbinding.ViewBindings;

public final class QuickReplyFragment extends Fragment {
    public FragmentQuickReplyBinding binding;
    /**
     * Appended to smsto:; left empty, the URI carries no address.
     */
    public String phoneNumber = "";
    /**
     * Null or empty makes onViewCreated show the schedule card; any other value leaves its
     * visibility as the layout sets it.
     */
    public String message = "";

    /**
     * Opens an SMS app addressed to phoneNumber. A missing SMS app is shown as a toast; any other
     * failure is dropped without notice.
     */
    public final void sendSms() {
        try {
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + this.phoneNumber));
            // NEW_TASK lets the messaging app start in a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "There are no SMS apps installed.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    @Override
    public final android.view.View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater and container passed in are not used. The fragment's own inflater builds
        // the view with no parent, so the root gets no layout parameters generated from a
        // container.
        View view = getLayoutInflater().inflate(R.layout.fragment_quick_reply, null, false);
        int i = R.id.cv_schedule;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
        if (materialCardView != null) {
            i = R.id.cv_send;
            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, i);
            if (materialCardView2 != null) {
                i = R.id.helpLayout;
                MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                if (materialCardView3 != null) {
                    i = R.id.imgLanguage;
                    // imgLanguage, img_quick, img_Sch and txtLanguageName must be present but are
                    // not kept in the binding.
                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.img_quick;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.img_Sch;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.txtLanguageName;
                                if (((AppCompatTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                    // The layout root must be a ScrollView, or this cast throws
                                    // ClassCastException.
                                    ScrollView root = (ScrollView) view;
                                    binding = new FragmentQuickReplyBinding(root, materialCardView, materialCardView2, materialCardView3);

                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the first lookup that returned null, for example R.id.helpLayout when that card
        // is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Listener kinds follow SheetClickListener: 0 for the schedule card, 1 for send and 2 for
     * help.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        String message = this.message;
        // An empty or null message forces the schedule card visible; nothing here hides it.
        if (message == null || message.isEmpty()) {
            ((MaterialCardView) binding.scheduleCard).setVisibility(View.VISIBLE);
        }

        ((MaterialCardView) binding.scheduleCard).setOnClickListener(new SheetClickListener(this, 0));
        ((MaterialCardView) binding.sendCard).setOnClickListener(new SheetClickListener(this, 1));
        ((MaterialCardView) binding.helpCard).setOnClickListener(new SheetClickListener(this, 2));
    }
}
