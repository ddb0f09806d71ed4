/*
 * Multi-purpose listener whose value field is cast to a different type by each method. As a
 * LiveData observer, onChanged hands results to onCallsLoaded, which treats value as a
 * CallLogFragment and resets and refills its call-log lists. handleCallList treats value as a
 * RingerState and acts on recognized voice commands for the ringing call, and the page, item and
 * seek callbacks do nothing. The constructor used decides what value holds, so a holder should
 * only receive the calls that match it.
 */
package app.pridatro;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import call.popup.CallEventListener;

import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSettingsActivity;

import dialer.util.DialerHelper;

import audio.AudioHelper;


import prefs.AppPreferences;

import ringer.RingerState;

import app.calllog.CallLogFragment;

import actions.ContactActions;

import voice.VoiceCommands;

import java.util.ArrayList;
import java.util.List;

/**
 * Every constructor stores the kind field, but no method in this class reads it.
 */
public class WrapperHolder implements CallEventListener, Observer<Object> {
    public final int kind;
    public Object value;

    public WrapperHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }


    @Override
    public void onPageChanged(int page) {
    }

    @Override
    public void onItemSelected(int pos) {
    }

    @Override
    public void onSeekProgress(int progress, float fraction) {

    }

    // Matches the recognized words against each voice command list and runs the first matching action
    public void handleCallList(ArrayList list) {

        // value must be a RingerState whose announcer is a CallerNameAnnouncer, and every action
        // below uses that announcer's context and callModel.
        CallerNameAnnouncer announcer = (CallerNameAnnouncer) ((RingerState) value).announcer;
        // Commands are acted on only while a ringer state exists. Lists are tried in this order:
        // answer, speaker, reject, reply, mute, block. The first match wins, so a word found in
        // two lists triggers the earlier action. A null word list is treated as empty and never
        // matches.
        if (announcer.ringerState != null) {
            // Each branch fetches VoiceCommands again, and each match releases the announcer's
            // session before acting.
            VoiceCommands answerCommands = VoiceCommands.get(announcer.context);
            ArrayList answerWords = answerCommands.answerWords;
            if (CallerNameAnnouncer.containsAnyWord(list, answerWords == null ? new ArrayList<>() : answerWords)) {
                announcer.releaseSession();
                // This answer differs from the speaker branch only in its first argument, false
                // here and true there.
                ContactActions.answerCall(false, announcer.context, announcer.callModel.getCall());
            } else {
                VoiceCommands speakerCommands = VoiceCommands.get(announcer.context);
                ArrayList speakerWords = speakerCommands.speakerWords;
                if (CallerNameAnnouncer.containsAnyWord(list, speakerWords == null ? new ArrayList<>() : speakerWords)) {
                    announcer.releaseSession();
                    ContactActions.answerCall(true, announcer.context, announcer.callModel.getCall());
                } else {
                    VoiceCommands rejectCommands = VoiceCommands.get(announcer.context);
                    ArrayList rejectWords = rejectCommands.rejectWords;
                    if (CallerNameAnnouncer.containsAnyWord(list, rejectWords == null ? new ArrayList<>() : rejectWords)) {
                        announcer.releaseSession();
                        ContactActions.rejectCall(announcer.context, announcer.callModel.getCall(), null);
                    } else {
                        VoiceCommands replyCommands = VoiceCommands.get(announcer.context);

                        ArrayList replyWords = replyCommands.replyWords;
                        if (CallerNameAnnouncer.containsAnyWord(list, replyWords == null ? new ArrayList<>() : replyWords)) {

                            announcer.releaseSession();
                            Context applicationContext = SFApplication.instance;
                            SharedPreferences preferences = (SharedPreferences) AppPreferences.getInstance().preferences;
                            int code = SFSettingsActivity.DEFAULT_CODE;
                            // The reply text is the saved auto_reply preference or, when none is
                            // saved, the default_autoreply string. It is passed to rejectCall,
                            // where a plain reject passes null.
                            String reply = preferences.getString("auto_reply", null);
                            if (reply == null)
                                reply = applicationContext.getResources().getString(R.string.default_autoreply);
                            ContactActions.rejectCall(announcer.context, announcer.callModel.getCall(), reply);
                        } else {
                            VoiceCommands muteCommands = VoiceCommands.get(announcer.context);
                            ArrayList muteWords = muteCommands.muteWords;
                            if (CallerNameAnnouncer.containsAnyWord(list, muteWords == null ? new ArrayList<>() : muteWords)) {

                                announcer.releaseSession();
                                SFApplication context2 = SFApplication.instance;
                                // Only the ringer is muted; this branch neither answers nor
                                // rejects the call.
                                AudioHelper.muteRinger();
                            } else {
                                VoiceCommands blockCommands = VoiceCommands.get(announcer.context);
                                ArrayList blockWords = blockCommands.blockWords;
                                if (CallerNameAnnouncer.containsAnyWord(list, blockWords)) {
                                    announcer.releaseSession();
                                    SFApplication application = SFApplication.instance;

                                    // The number is read before the call is rejected, and the call
                                    // is rejected whatever happens next.
                                    String phoneNumber = DialerHelper.getPhoneNumber(announcer.callModel);
                                    ContactActions.rejectCall(announcer.context, announcer.callModel.getCall(), null);
                                    // With a null number nothing more happens. Otherwise blocking
                                    // needs this app to be the default dialer and both contact
                                    // permissions to be granted (0 is PERMISSION_GRANTED); if
                                    // either is missing, the set-default-dialer flow is launched
                                    // and the number is not blocked.
                                    if (phoneNumber != null)
                                        if (DialerHelper.isDefaultDialer(announcer.context) && ContextCompat.checkSelfPermission(announcer.context, "android.permission.READ_CONTACTS") == 0 && ContextCompat.checkSelfPermission(announcer.context, "android.permission.WRITE_CONTACTS") == 0)
                                            ContactActions.blockNumber(announcer.context, phoneNumber);
                                        else
                                            DialerHelper.launchSetDefaultDialer(announcer.context);


                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onChanged(Object result) {
        onCallsLoaded(result);
    }

    @Override
    public void onCallsLoaded(Object result) {
        // result must be a List or null, and value must be a CallLogFragment.
        List list = (List) result;
        ArrayList pendingCalls = new ArrayList();
        CallLogFragment callLogFragment = (CallLogFragment) value;
        // Both lists are replaced with new empty ones on every load, before the preference check,
        // so a zero callToShow leaves the fragment with empty lists and no refresh.
        callLogFragment.pending = pendingCalls;
        callLogFragment.callLogs = new ArrayList();

        // When callToShow is non-zero, a non-empty result goes to refreshList, while a null or
        // empty result updates the controller with two empty lists.
        if (SFApplication.instance.getIntPref("callToShow") !=0) {
            if (list != null && !list.isEmpty()) {
                CallLogFragment.refreshList(callLogFragment, list);
            } else {
                (callLogFragment).controller.update(new ArrayList(), (callLogFragment).callLogs);
            }
        }
    }

    /**
     * The layout argument is not kept; only the view group is stored.
     */
    public WrapperHolder(ConstraintLayout constraintLayout, ViewGroup viewGroup, int kind) {
        this.kind = kind;
        value = viewGroup;
    }

    /**
     * The context is not kept, and kind is always 16.
     */
    public WrapperHolder(RingerState ringerState, Context context) {
        kind = 16;
        value = ringerState;
    }
}
