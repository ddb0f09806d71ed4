/*
 * Shows a screen of canned replies (not talk, call later, on way) plus a custom message field, and
 * hands the chosen text to an SMS app. onCreateView builds the binding. onViewCreated then selects
 * option 0 and attaches one CallLaterClickListener to each card and send icon, plus a
 * MessageFocusListener on the text field. Those listeners write the shared mode field and call
 * applyMode, which recolours the options and shows only the selected send icon; send taps reach
 * sendMessage with the text of the matching view. binding must exist before applyMode or any
 * listener runs, so onCreateView has to come before onViewCreated.
 */
package app.obbetix;

import android.content.Context;
import android.widget.Toast;
import android.content.ActivityNotFoundException;
import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;

import app.models.CallLaterBinding;
import com.zentarel.contactsdialer.dialpad.R;
import androidx.viewbinding.ViewBindings;

public class CallLaterFragment extends Fragment {
    // 0 = not talk, 1 = call later, 2 = on way, 3 = custom message
    public int mode;
    /**
     * Set only in onCreateView and read by applyMode and both listener classes. It is null until
     * then, and every view it holds was checked non-null when it was built.
     */
    public CallLaterBinding binding;

    /**
     * Opens an SMS composer with no recipient and str as the body, so the user picks who gets it.
     * A missing SMS app is shown as a toast; other failures are only printed.
     */
    public final void sendMessage(String str) {
        try {
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("smsto:"));
            intent.putExtra("sms_body", str);
            // Fragment.startActivity throws IllegalStateException when the fragment is not
            // attached; the general catch below absorbs it.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "There are no SMS apps installed.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the three preset options and the custom field from mode. In each handled branch
     * exactly one element gets the accent colour: the chosen preset's text, or the message icon
     * for mode 3. The rest turn navy, their send icons go GONE and their radios show unchecked. A
     * mode outside 0 to 3 changes nothing. Any exception is printed and the redraw stops partway,
     * for example a NullPointerException from getContext() after the fragment is detached, or from
     * an unset binding.
     */
    public final void applyMode() {
        try {
            // Fetched once up front because modes 0 to 2 hide the keyboard and mode 3 shows it.
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            int i = this.mode;
            // Mode 0, for example: notTalkText goes accent and sendNotTalkText VISIBLE, while
            // callLaterText and onWayText go navy with their send icons GONE.
            if (i == 0) {
                binding.notTalkText.setTextColor(ContextCompat.getColor(getContext(), R.color.accent));
                binding.sendNotTalkText.setVisibility(View.VISIBLE);
                binding.selectNotTalk.setImageResource(R.drawable.ic_radio_checked);
                binding.callLaterText.setTextColor(ContextCompat.getColor(getContext(), R.color.navy));
                binding.sendCallLaterText.setVisibility(View.GONE);
                binding.selectCallLater.setImageResource(R.drawable.ic_radio_unchecked);
                binding.imgMessage.setColorFilter(ContextCompat.getColor(getContext(), R.color.navy));
                binding.onWayText.setTextColor(ContextCompat.getColor(getContext(), R.color.navy));
                binding.sendOnWayText.setVisibility(View.GONE);
                binding.selectOnWay.setImageResource(R.drawable.ic_radio_unchecked);
                // Dropping focus matters. The focus listener reacts only to focus being gained, so
                // if messageText kept focus, a later tap on it would not switch back to mode 3.
                binding.messageText.clearFocus();
                binding.messageText.setCursorVisible(false);
                // The keyboard is closed through the window token of messageText, the field that
                // opens it in mode 3.
                inputMethodManager.hideSoftInputFromWindow(binding.messageText.getWindowToken(), 0);
                // The custom send icon appears only in mode 3, so every preset branch hides it.
                binding.sendMesssage.setVisibility(View.GONE);
                return;
            }
            if (i == 1) {
                binding.callLaterText.setTextColor(ContextCompat.getColor(getContext(), R.color.accent));
                binding.sendCallLaterText.setVisibility(View.VISIBLE);
                binding.selectCallLater.setImageResource(R.drawable.ic_radio_checked);
                binding.onWayText.setTextColor(ContextCompat.getColor(getContext(), R.color.navy));
                binding.sendOnWayText.setVisibility(View.GONE);
                binding.selectOnWay.setImageResource(R.drawable.ic_radio_unchecked);
                binding.imgMessage.setColorFilter(ContextCompat.getColor(getContext(), R.color.navy));
                binding.notTalkText.setTextColor(ContextCompat.getColor(getContext(), R.color.navy));
                binding.sendNotTalkText.setVisibility(View.GONE);
                binding.selectNotTalk.setImageResource(R.drawable.ic_radio_unchecked);
                binding.messageText.clearFocus();
                binding.messageText.setCursorVisible(false);
                inputMethodManager.hideSoftInputFromWindow(binding.messageText.getWindowToken(), 0);
                binding.sendMesssage.setVisibility(View.GONE);
                return;
            }
            // Values other than 2 and 3 leave here untouched; mode 2 skips this block and runs the
            // code after it.
            if (i != 2) {
                if (i != 3) {
                    return;
                }
                // Mode 3: no preset is chosen, so all three radios show unchecked and the message
                // icon takes the accent colour instead.
                binding.imgMessage.setColorFilter(ContextCompat.getColor(getContext(), R.color.accent));
                binding.onWayText.setTextColor(ContextCompat.getColor(getContext(), R.color.navy));
                binding.sendOnWayText.setVisibility(View.GONE);
                binding.selectOnWay.setImageResource(R.drawable.ic_radio_unchecked);
                binding.notTalkText.setTextColor(ContextCompat.getColor(getContext(), R.color.navy));
                binding.sendNotTalkText.setVisibility(View.GONE);
                binding.selectNotTalk.setImageResource(R.drawable.ic_radio_unchecked);
                binding.callLaterText.setTextColor(ContextCompat.getColor(getContext(), R.color.navy));
                binding.sendCallLaterText.setVisibility(View.GONE);
                binding.selectCallLater.setImageResource(R.drawable.ic_radio_unchecked);
                binding.sendMesssage.setVisibility(View.VISIBLE);
                // Mode 3 is entered from the focus listener after messageText gained focus.
                // requestFocus therefore finds the field already focused and does not fire that
                // listener a second time.
                binding.messageText.requestFocus();
                binding.messageText.setCursorVisible(true);
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a request the system may decline.
                inputMethodManager.showSoftInput(binding.messageText, 1);
                return;
            }
            // Mode 2 follows the same pattern as modes 0 and 1, with onWayText and its send icon
            // as the selected pair.
            binding.onWayText.setTextColor(ContextCompat.getColor(getContext(), R.color.accent));
            binding.sendOnWayText.setVisibility(View.VISIBLE);
            binding.selectOnWay.setImageResource(R.drawable.ic_radio_checked);
            binding.notTalkText.setTextColor(ContextCompat.getColor(getContext(), R.color.navy));
            binding.sendNotTalkText.setVisibility(View.GONE);
            binding.selectNotTalk.setImageResource(R.drawable.ic_radio_unchecked);
            binding.imgMessage.setColorFilter(ContextCompat.getColor(getContext(), R.color.navy));
            binding.callLaterText.setTextColor(ContextCompat.getColor(getContext(), R.color.navy));
            binding.sendCallLaterText.setVisibility(View.GONE);
            binding.selectCallLater.setImageResource(R.drawable.ic_radio_unchecked);
            binding.messageText.clearFocus();
            binding.messageText.setCursorVisible(false);
            inputMethodManager.hideSoftInputFromWindow(binding.messageText.getWindowToken(), 0);
            binding.sendMesssage.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up each required child by id in a fixed order, keeping i as the id being checked, and
     * stops at the first one that is missing. li_main and sendLayout must exist but are not kept;
     * the other fifteen views go into CallLaterBinding.
     */
    @Override
    public final android.view.View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_call_later, viewGroup, false);
        int i = R.id.callLaterLayout;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
        if (materialCardView != null) {
            i = R.id.callLaterText;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = R.id.img_message;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = R.id.li_main;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.messageText;
                        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, i);
                        if (appCompatEditText != null) {
                            i = R.id.notTalkLayout;
                            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                            if (materialCardView2 != null) {
                                i = R.id.notTalkText;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (appCompatTextView2 != null) {
                                    i = R.id.onWayLayout;
                                    MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                                    if (materialCardView3 != null) {
                                        i = R.id.onWayText;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView3 != null) {
                                            i = R.id.selectCallLater;
                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                            if (appCompatImageView2 != null) {
                                                i = R.id.selectNotTalk;
                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                if (appCompatImageView3 != null) {
                                                    i = R.id.selectOnWay;
                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                    if (appCompatImageView4 != null) {
                                                        i = R.id.sendCallLaterText;
                                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                        if (appCompatImageView5 != null) {
                                                            i = R.id.sendLayout;
                                                            if (((MaterialCardView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                i = R.id.sendMesssage;
                                                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                if (appCompatImageView6 != null) {
                                                                    i = R.id.sendNotTalkText;
                                                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (appCompatImageView7 != null) {
                                                                        i = R.id.sendOnWayText;
                                                                        AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (appCompatImageView8 != null) {
                                                                            // The layout root must be a NestedScrollView, or
                                                                            // this cast throws ClassCastException.
                                                                            NestedScrollView root = (NestedScrollView) view;
                                                                            // Arguments follow CallLaterBinding's constructor
                                                                            // order. Several are AppCompatImageView, so swapping
                                                                            // two of them still compiles but moves icons between
                                                                            // fields.
                                                                            this.binding = new CallLaterBinding(root, materialCardView, appCompatTextView, appCompatImageView, appCompatEditText, materialCardView2, appCompatTextView2, materialCardView3, appCompatTextView3, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatImageView8);
                                                                            return root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i still holds that id. If onWayText were
        // missing, for example, i equals R.id.onWayText and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Runs after onCreateView, so binding is set. The kind numbers here must agree with the switch
     * in CallLaterClickListener: 0 to 2 select an option, 3 to 5 send a preset, and 6 sends the
     * custom text. Focus kind 0 moves to mode 3.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Mode is reset rather than kept, so every newly created view starts on the first option.
        this.mode = 0;
        applyMode();
        binding.notTalkLayout.setOnClickListener(new CallLaterClickListener(this, 0));
        binding.callLaterLayout.setOnClickListener(new CallLaterClickListener(this, 1));
        binding.onWayLayout.setOnClickListener(new CallLaterClickListener(this, 2));
        binding.sendNotTalkText.setOnClickListener(new CallLaterClickListener(this, 3));
        binding.sendCallLaterText.setOnClickListener(new CallLaterClickListener(this, 4));
        binding.sendOnWayText.setOnClickListener(new CallLaterClickListener(this, 5));
        binding.sendMesssage.setOnClickListener(new CallLaterClickListener(this, 6));
        binding.messageText.setOnFocusChangeListener(new MessageFocusListener(this, 0));
    }
}
