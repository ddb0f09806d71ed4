/*
 * Handles taps on the incoming-call screen, with the action code fixed at construction choosing
 * the work: 0 answers the call, 1 rejects it, and any other code opens a quick-reply bottom sheet.
 * Each branch reads the call from the fragment's call model, which may be absent. Every branch
 * ends by setting the fragment's handled flag, even when the sheet setup fails.
 */
package app.dialer;

import com.zentarel.contactsdialer.dialpad.R;
import app.adapter.EmailListAdapter;
import audio.AudioHelper;
import com.zentarel.contactsdialer.dialpad.databinding.BottomSheetQuickReplyBinding;
import actions.ContactActions;
import app.callbacks.ActionClickListener;
import app.ids.PhoneUtils;
import app.db.ResponsePrefs;
import dialer.util.DialerHelper;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.telecom.Call;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CallActionListener implements View.OnClickListener {
   /**
    * InCallFragment passes 0 for accept, 1 for decline and 2 for the reply layout. Any value other
    * than 0 or 1 reaches the reply sheet.
    */
   public final int action;
   public final InCallFragment fragment;

   public CallActionListener(InCallFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0: {
            DialerHelper.vibrate(fragment.context);

            fragment.requireContext();
            int defaultSimSlot = PhoneUtils.defaultSimSlot;

            // When no live call object is available, this falls back to routing audio with a null
            // argument instead of answering.
            if (fragment.callModel != null && fragment.callModel.getCall() != null)
               ContactActions.answerCall(false, fragment.context, fragment.callModel.getCall());
            else AudioHelper.routeAudio(fragment.context, null);
            // Only changes false to true, so repeated taps leave the flag set, and nothing in this
            // listener clears it.
            if (!fragment.handled) {
               fragment.handled = true;
            }
            break;
         }
         case 1: {
            DialerHelper.vibrate(fragment.context);

            fragment.requireContext();
            int defaultSimSlot = PhoneUtils.defaultSimSlot;

            Call call = (fragment.callModel != null) ? fragment.callModel.getCall() : null;

            ContactActions.rejectCall(fragment.context, call, null);
            if (!fragment.handled) {
               fragment.handled = true;
            }
            break;
         }
         default: {
            FragmentActivity act = fragment.getActivity();
            ResponsePrefs replyPrefs = new ResponsePrefs(act);
            // Saved reply messages are stored as one string joined by a separator
            String[] responses = TextUtils.split(replyPrefs.preferences.getString("responseKey", ""), "\u201a\u2017\u201a");
            List responseList = Arrays.asList((String[]) Arrays.copyOf(responses, responses.length));
            // Arrays.asList returns a fixed-size list, so copying it into an ArrayList is what
            // allows the default replies to be added below.
            fragment.replyMessages = new ArrayList<String>(responseList);

            // Fall back to the default replies when none are saved
            if (fragment.replyMessages.isEmpty()) {
               // TextUtils.split returns an empty array for an empty string. With no saved key the
               // list is therefore empty, so these four resource strings are used and written
               // back, and later taps read them from preferences.
               fragment.replyMessages.add(fragment.getString(R.string.quick_reply_1));
               fragment.replyMessages.add(fragment.getString(R.string.quick_reply_2));
               fragment.replyMessages.add(fragment.getString(R.string.quick_reply_3));
               fragment.replyMessages.add(fragment.getString(R.string.quick_reply_4));
               replyPrefs.saveResponseKeys(fragment.replyMessages);
            }
            try {
               FragmentActivity activity = fragment.getActivity();
               BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.ReplySheetDialog);
               BottomSheetQuickReplyBinding dialogCallback = BottomSheetQuickReplyBinding.inflate(fragment.getLayoutInflater());
               RecyclerView simRecycler = (RecyclerView) dialogCallback.recyclerView;
               bottomSheetDialog.setContentView((CardView) dialogCallback.root);

               Call call2 = (fragment.callModel != null) ? fragment.callModel.getCall() : null;
               // The field is static, so every InCallFragment shares it, and it holds whichever
               // reply sheet was shown last.
               InCallFragment.callBottomSheet = bottomSheetDialog;
               // A transparent window background leaves the CardView root to supply the visible
               // background.
               InCallFragment.callBottomSheet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
               InCallFragment.callBottomSheet.setCancelable(true);
               InCallFragment.callBottomSheet.show();

               // List of reply messages for the current call
               FragmentActivity activity1 = fragment.getActivity();
               // The adapter gets the fragment's own reply list rather than a copy, plus the
               // current call as its payload, which may be null.
               EmailListAdapter adapter = new EmailListAdapter(5);
               new ArrayList<>();
               adapter.context = activity1;
               adapter.items = fragment.replyMessages;
               adapter.payload = call2;
               simRecycler.setAdapter(adapter);

               LinearLayout actionLayout = (LinearLayout) dialogCallback.actionLayout;

               // The action row gets its own listener with code 17, the fragment and the same
               // possibly null call.
               actionLayout.setOnClickListener(new ActionClickListener(17, fragment, call2));

               MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(fragment.context, LinearLayoutManager.VERTICAL);
               dividerItemDecoration.setDividerInsetStart((int) fragment.getResources().getDimension(R.dimen.divider_inset));
               dividerItemDecoration.setDividerInsetEnd((int) fragment.getResources().getDimension(R.dimen.divider_inset));
               dividerItemDecoration.setDividerColor(fragment.context.getColor(R.color.divider));
               // Dividers are drawn under every row, the last one included, with the same inset on
               // both sides.
               dividerItemDecoration.setLastItemDecorated(true);
               simRecycler.addItemDecoration(dividerItemDecoration);

            } catch (Exception e) {
               // Any failure while building or showing the sheet is only printed. The sheet may
               // already be visible, and the handled flag is still set below.
               e.printStackTrace();
            }
            if (!fragment.handled) {
               fragment.handled = true;
            }
            break;
         }
      }
   }
}
