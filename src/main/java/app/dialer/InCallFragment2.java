/*
 * Runs the in-call screen for one call. It finds the views, handles taps on the hold, mute,
 * speaker, audio-route, dialpad, conference, end-call, block and open-dialer controls, and keeps
 * their icons matched to the telecom Call and to the call service's audio state. Taps change the
 * call or the route through Call and SFCallService.service, and updateControlState repaints the
 * matching control. updateAudioRouteUi and refreshCallControls re-read the real state on resume
 * and on the "CallAudioRouteChanged" broadcast. A second call appears in a CallInfoPopup that
 * showCallPopup creates and dismissCallPopup tears down, and setConferenceVisible swaps the normal
 * controls with the conference area. initViewInstance needs rootView, which onCreateView sets.
 */
package app.dialer;

import androidx.transition.Fade;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import app.pridatro.BlockCallDialog;
import app.pridatro.CallController;
import app.ids.ViewIds;

import audio.AudioHelper;

import call.popup.CallNotificationManager;

import callstate.CallStateManager;

import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.service.SFCallService;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFParentCallAcitvity;
import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;
import com.google.android.material.card.MaterialCardView;

import actions.ContactActions;

import dialer.util.DialerHelper;

import dialpad.DialpadCallback;

import prefs.AppPreferences;

import tasks.DelayedSpeakerTask;

import java.util.List;

/**
 * The bound call, the context, rootView and the shared name and picture views come from
 * BaseCallFragment. This fragment is the click listener for its own controls, and onClick tells
 * them apart by identity.
 */
public class InCallFragment2 extends BaseCallFragment implements View.OnClickListener {
    public AppCompatImageView callerAvatar;
    public ImageView dropDownArrow;
    public LinearLayout headsetLayout, bluetoothLayout, speakerLayout;
    public AppCompatTextView callStatusText;
    public FrameLayout conferenceContainer;
    public LinearLayout dialpadButton;
    /**
     * Set true when updateAudioRouteUi sees a Bluetooth route, and nothing in this class sets it
     * back to false. Once it is set, a tap on the speaker row opens the route panel instead of
     * toggling, and non-speaker routes show the headset row.
     */
    public boolean bluetoothActive = false;
    /**
     * Set when RECORD_AUDIO is requested, so that onRequestPermissionsResult goes back into
     * requestRecordingPermission with the dialog once the permission is granted.
     */
    public boolean recordPermissionPending = false;
    /**
     * Raised by resumePendingSpeaker. If the route then proves to be Bluetooth, updateAudioRouteUi
     * forces the speaker and clears the flag. A tap on the speaker, Bluetooth or headset row also
     * clears it.
     */
    public boolean speakerPending = false;
    /**
     * Static, so every instance shares it. releaseResources clears it only when it is the
     * container inside that fragment's own view.
     */
    public static LinearLayout dialpadContainer;
    /**
     * Static guard for the dialpad tap: the dialpad branch of onClick acts only while this is
     * false, and it sets the flag to true.
     */
    public static boolean dialpadShowing = false;
    /**
     * Created lazily on the first dialpad tap, with this fragment assigned as its callController.
     */
    public DialpadCallback dialpadPopup;
    public LinearLayout holdButton, muteButton, speakerRouteButton, earpieceRouteButton, bluetoothRouteButton, blockLayout;
    public LinearLayout extraLayout;
    public ImageView holdIcon, muteIcon, speakerIcon, bluetoothIcon, headsetIcon;
    public LinearLayout openAppButton, conferenceLayout, conferenceButton, headsetButtonLayout, speakerButtonLayout, audioRouteLayout;
    public MaterialCardView endCallButton;
    public LinearLayoutCompat conferenceInfoLayout;
    public SFParentCallAcitvity parentActivity;
    public RelativeLayout contentLayout, callContentLayout;
    public LinearLayout pipLayout;
    public RecyclerView callListView;
    /**
     * Non-null only while a second call is shown. showCallPopup creates it, and dismissCallPopup
     * or releaseResources releases it and clears the field.
     */
    public CallInfoPopup callInfoPopup;
    /**
     * Holds the view with id speakerOptView. setDialpadVisible shows or hides it, and each
     * explicit route choice hides it again.
     */
    public View dialpadView;
    public View singleCallLayout, summaryView, actionsView;

    /**
     * Finds the screen's views and makes this fragment their click listener. The route panel's
     * close click, the first binding and a pending speaker request follow in TabHolder kind 6.
     */
    @Override
    public final void initViewInstance() {
        // rootView is null before onCreateView runs, so nothing is bound in that case.
        if (rootView == null)
            return;
        letterName = rootView.findViewById(ViewIds.tvLetterName);
        userName = rootView.findViewById(ViewIds.tvUserName);
        phoneNumber = rootView.findViewById(ViewIds.tvPhoneNo);
        userImage = rootView.findViewById(ViewIds.user_img);
        simName = rootView.findViewById(ViewIds.sim_name);
        simIcon = rootView.findViewById(ViewIds.ivSim);
        simLayout = rootView.findViewById(ViewIds.relSim);
        pipName = rootView.findViewById(ViewIds.pip_name);
        pipNumber = rootView.findViewById(ViewIds.pip_number);
        pipChronometer = rootView.findViewById(ViewIds.pip_chronometer);
        pipUserImage = rootView.findViewById(ViewIds.pipUserImg);
        normalControls = rootView.findViewById(ViewIds.mainTool);
        callerAvatar = rootView.findViewById(ViewIds.caller_avatar);
        callStatusText = rootView.findViewById(ViewIds.txt_call_status);
        conferenceContainer = rootView.findViewById(ViewIds.frmConf);
        dialpadButton = rootView.findViewById(ViewIds.linKeypad);
        dialpadContainer = rootView.findViewById(ViewIds.linDialPad);
        holdIcon = rootView.findViewById(ViewIds.ivHold);
        muteIcon = rootView.findViewById(ViewIds.ivMuteCall);
        speakerIcon = rootView.findViewById(ViewIds.ivSpeakerCall);
        bluetoothIcon = rootView.findViewById(ViewIds.ivBluetoothCall);
        headsetIcon = rootView.findViewById(ViewIds.ivHeadsetCall);
        // The hold and mute buttons are taken as the parents of their icons, so each icon must sit
        // directly inside a LinearLayout, or the cast throws.
        holdButton = (LinearLayout) holdIcon.getParent();
        muteButton = (LinearLayout) muteIcon.getParent();
        speakerRouteButton = rootView.findViewById(ViewIds.speaker_opt);
        earpieceRouteButton = rootView.findViewById(ViewIds.headset_opt);
        bluetoothRouteButton = rootView.findViewById(ViewIds.bluetooth_opt);
        speakerButtonLayout = rootView.findViewById(ViewIds.speaker_circle_opt);
        headsetButtonLayout = rootView.findViewById(ViewIds.headset_circle_opt);
        audioRouteLayout = rootView.findViewById(ViewIds.bluetooth_circle_opt);
        speakerLayout = rootView.findViewById(ViewIds.speaker_layout);
        bluetoothLayout = rootView.findViewById(ViewIds.bluetooth_layout);
        headsetLayout = rootView.findViewById(ViewIds.headset_layout);
        dropDownArrow = rootView.findViewById(ViewIds.drop_down);
        blockLayout = rootView.findViewById(ViewIds.block_lay);
        extraLayout = rootView.findViewById(ViewIds.linAddCall);
        openAppButton = rootView.findViewById(ViewIds.linContact);
        conferenceLayout = rootView.findViewById(ViewIds.linConfLay);
        conferenceButton = rootView.findViewById(ViewIds.linMergeCall);
        conferenceInfoLayout = rootView.findViewById(ViewIds.relConference);
        endCallButton = rootView.findViewById(ViewIds.endCall);
        contentLayout = rootView.findViewById(ViewIds.relRoot);
        callContentLayout = rootView.findViewById(ViewIds.full_scrren_view);
        pipLayout = rootView.findViewById(ViewIds.pip_liner_layout);
        dialpadView = rootView.findViewById(ViewIds.speakerOptView);
        singleCallLayout = rootView.findViewById(ViewIds.cl_user_profile);
        summaryView = rootView.findViewById(ViewIds.cl_top_layout);
        actionsView = rootView.findViewById(ViewIds.cl_top_layout_1);
        // Every id in this list must exist in fragment_incall2. A null entry makes
        // setOnClickListener throw, and the loop stops there.
        View[] clickable = {holdButton, muteButton, speakerLayout, bluetoothLayout, headsetLayout, dialpadButton, openAppButton,
                conferenceButton, endCallButton, speakerRouteButton, bluetoothRouteButton, earpieceRouteButton, blockLayout};
        for (View view : clickable)
            view.setOnClickListener(this);
    }

    @Override
    public final void releaseResources() {
        // Comparing against the container looked up from this view means a container bound by
        // another instance is left alone.
        if (rootView != null && dialpadContainer == rootView.findViewById(ViewIds.linDialPad))
            dialpadContainer = null;
        super.releaseResources();
        // The wake lock is released only when a CallController instance exists.
        if (CallController.instance!=null)
            CallController.instance.releaseWakeLock();
        parentActivity = null;

        if (callInfoPopup != null) {
            callInfoPopup.releaseResources();
            callInfoPopup = null;
        }
        // The dialpad popup is hidden, but the reference is kept.
        if (dialpadPopup != null)
            dialpadPopup.hide();
        callListView = null;

    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This cast assumes the host is an SFParentCallAcitvity. Any other host throws
        // ClassCastException.
        parentActivity = ((SFParentCallAcitvity) getActivity());
    }

    @Override
    public final void handleAudioBroadcast(Intent intent) {
        try {
            String state = intent.getAction();
            // Only the route-change action refreshes the route controls. Other actions are
            // ignored, and an exception such as one from a null action is dropped by the catch.
            if (state.equals("CallAudioRouteChanged")) {
                updateAudioRouteUi();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void startBackgroundWork() {
        // Runs DeferredActionRunnable kind 1 on a new background thread.
        new Thread(new DeferredActionRunnable(this, 1)).start();
    }

    @Override
    public final void onCallModelChanged(@Nullable SFCallModel callModel) {
        super.onCallModelChanged(callModel);
        if (callModel != null && callModel.getCall() != null) {
            if (callModel.getCallType().equals("CallOut")) {
                callModel.getCall().getState();
            }
        }
    }

    @Override
    public final void bindCallModel(@Nullable SFCallModel callModel) {
        // A null model leaves the current binding and controls untouched.
        if (callModel == null)
            return;
        super.bindCallModel(callModel);
        if (conferenceLayout != null)
            conferenceLayout.setVisibility(callModel.isConfressCall() ? View.VISIBLE : View.GONE);
        // Because run() is called instead of start(), DeferredActionRunnable kind 0 executes on
        // the caller's thread before bindCallModel returns.
        new Thread(new DeferredActionRunnable(this, 0)).run();
    }

    @Override
    public final void onClick(View v) {

        // Every control is ignored while no call, or no telecom Call, is bound.
        if (callModel == null || callModel.getCall() == null)
            return;

        if (v.equals(holdButton)) {


            // Hold is toggled from the telecom state. The icon is set at once to the expected
            // state, without waiting for telecom to report the change.
            if (callModel.getCall().getState() == Call.STATE_HOLDING) {
                callModel.getCall().unhold();
                updateControlState(3, false);
            } else {
                callModel.getCall().hold();
                updateControlState(3, true);


            }

        } else if (v.equals(speakerLayout)) {
            speakerPending = false;
            // Once Bluetooth has been seen, a speaker tap opens the route panel so the user can
            // choose among all three routes.
            if (bluetoothActive) {

                setDialpadVisible(true);
                return;
            }

            if (SFCallService.service != null && SFCallService.service.getCallAudioState() != null) {
                // Toggles between speaker and earpiece. For example, route SPEAKER becomes
                // EARPIECE, speakerOn becomes false, the change broadcast is sent and the speaker
                // icon is shown as unselected. Any other route switches to the speaker.
                if (SFCallService.service.getCallAudioState().getRoute() == CallAudioState.ROUTE_SPEAKER) {
                    SFCallService.service.setAudioRoute(CallAudioState.ROUTE_EARPIECE);
                    CallNotificationManager.speakerOn = false;
                    // The static speakerOn flag is set before the broadcast is sent, so a receiver
                    // that reads it sees the new value.
                    Intent intent = new Intent("bolo.codeplay.action.SPEAKER_CALL_CHANGE");
                    context.sendBroadcast(intent);
                    updateControlState(1, false);

                } else {
                    SFCallService.service.setAudioRoute(CallAudioState.ROUTE_SPEAKER);
                    CallNotificationManager.speakerOn = true;
                    Intent intent = new Intent("bolo.codeplay.action.SPEAKER_CALL_CHANGE");
                    context.sendBroadcast(intent);
                    updateControlState(1, true);


                }


            }


        } else if (v.equals(muteButton)) {
            // The mute toggle flips whatever mute state the call service currently reports, then
            // repaints the microphone icon.
            if (SFCallService.service.getCallAudioState().isMuted()) {
                SFCallService.service.setMuted(false);

                updateControlState(2, false);
            } else {
                SFCallService.service.setMuted(true);
                updateControlState(2, true);

            }
        } else if (v.equals(dialpadButton)) {
            if (!dialpadShowing) {
                dialpadShowing = true;
                if (parentActivity != null) {
                    if (dialpadPopup == null) {
                        // The inline container is hidden, so the popup dialpad is the only keypad
                        // on screen.
                        dialpadContainer.setVisibility(View.GONE);
                        dialpadPopup = new DialpadCallback(context, rootView);
                        dialpadPopup.callController = this;
                    }
                    // Tapping while the popup is expanded collapses it instead of showing it.
                    if (dialpadPopup.expanded) {
                        dialpadPopup.hide();
                    } else {
                        dialpadPopup.show();
                        dialpadContainer.setVisibility(View.GONE);
                    }
                }
            }
        } else if (v.equals(openAppButton)) {
            // Taps are ignored until dialerReady is true.
            if (!dialerReady)
                return;
            // Tells the parent activity that a dialer is being launched before control leaves this
            // screen.
            parentActivity.launchingDialer = true;
            String result = null;
            Context context = getContext();
            // The app's own main activity is opened only when both CALL_PHONE and READ_CALL_LOG
            // are granted.
            boolean ourDialer = ContextCompat.checkSelfPermission(SFApplication.instance, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(SFApplication.instance, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED;
            Intent intent;
            if (ourDialer) {
                intent = new Intent(SFApplication.instance, SFMainActivity.class);
                result = "Our";
            } else {
                intent = new Intent(Intent.ACTION_DIAL);
                // Without the call permissions, hand over to the first preinstalled dialer
                PackageManager packageManager = context.getPackageManager();
                // Takes the first system-flagged handler of ACTION_DIAL. If there is none, result
                // stays null and setPackage(null) leaves the intent implicit.
                List<ResolveInfo> apps = packageManager.queryIntentActivities(new Intent(Intent.ACTION_DIAL), 0);

                for (ResolveInfo app : apps) {
                    if ((app.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        Log.d("Dialer", "onStart: " + app.activityInfo.packageName);
                        result = app.activityInfo.packageName;
                        break;
                    }
                }
                intent.setPackage(result);
                // From here on, result is only a label for the log line.
                result = "System";

            }
            Log.e("alex ", result);
            // NEW_TASK lets the dialer start from this context in a task of its own.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A failed launch is logged, and the call screen stays as it is.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                Log.e("alex ", e.getLocalizedMessage());
            }
        } else if (v.equals(conferenceButton)) {
            if (this.callModel != null) {
                // Merges each conferenceable call into the bound call, one by one. Each merged
                // call's model is flagged as part of the conference, as is the bound model. With
                // no conferenceable calls, nothing changes.
                List<Call> callList = this.callModel.getCall().getConferenceableCalls();
                if (callList.size() > 0) {
                    this.callModel.setPartOfConfressCall(true);
                    for (int i = 0; i < callList.size(); i++) {
                        Call call = callList.get(i);
                        this.callModel.getCall().conference(call);
                        if (CallController.instance != null && CallController.instance.callModels != null) {
                            // Looks up the controller's model for the merged call, so its
                            // conference flag matches the bound model's.
                            SFCallModel scallModel = SFCallModel.callModelForCall(CallController.instance.callModels, call);
                            if (scallModel != null)
                                scallModel.setPartOfConfressCall(true);

                        }
                    }

                    // With a second-call popup open, the popup is closed with paged=true, which
                    // keeps the current binding and does not unhold the popup's call. The
                    // following lines then override setConferenceVisible(true) so that the
                    // conference area replaces the normal controls.
                    if (callInfoPopup != null) {
                        dismissCallPopup(callInfoPopup.callModel, true);


                        this.conferenceContainer.setVisibility(View.VISIBLE);
                        this.conferenceInfoLayout.setVisibility(View.VISIBLE);
                        this.normalControls.setVisibility(View.GONE);
                    }


                }
            }
        } else  if (this.endCallButton.equals(v)) {
            // The call is disconnected, the device vibrates and the activity finishes, in that
            // order. The finish does not wait for the call to reach the disconnected state.
            this.callModel.getCall().disconnect();
            DialerHelper.vibrate(this.context);
            requireActivity().finish();
        } else if (v.equals(speakerRouteButton)) {
            // The route buttons do nothing while the call service is absent.
            if (SFCallService.service == null)
                return;

            // An explicit route choice shows only the matching row and closes the route panel.
            SFCallService.service.setAudioRoute(CallAudioState.ROUTE_SPEAKER);
            bluetoothLayout.setVisibility(View.GONE);
            headsetLayout.setVisibility(View.GONE);
            speakerLayout.setVisibility(View.VISIBLE);
            setDialpadVisible(false);
        } else if (v.equals(bluetoothRouteButton)) {
            if (SFCallService.service == null)
                return;

            SFCallService.service.setAudioRoute(CallAudioState.ROUTE_BLUETOOTH);
            bluetoothLayout.setVisibility(View.VISIBLE);
            speakerLayout.setVisibility(View.GONE);
            headsetLayout.setVisibility(View.GONE);
            setDialpadVisible(false);
        } else if (v.equals(earpieceRouteButton)) {
            if (SFCallService.service == null)
                return;

            // ROUTE_WIRED_OR_EARPIECE leaves the choice between a plugged-in wired headset and the
            // earpiece to telecom.
            SFCallService.service.setAudioRoute(CallAudioState.ROUTE_WIRED_OR_EARPIECE);
            bluetoothLayout.setVisibility(View.GONE);
            speakerLayout.setVisibility(View.GONE);
            headsetLayout.setVisibility(View.VISIBLE);
            setDialpadVisible(false);
        } else if (v.equals(bluetoothLayout) || v.equals(headsetLayout)) {

            // Tapping the Bluetooth or headset row reopens the route panel and drops any pending
            // speaker request.
            speakerPending = false;
            setDialpadVisible(true);

        } else if (v.equals(blockLayout)) {
            // The block dialog is built and shown with the application context for the bound call.
            BlockCallDialog popup = new BlockCallDialog(SFApplication.instance);
            popup.show(SFApplication.instance, callModel);
        }


    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in rootView for initViewInstance, the route updates and
        // releaseResources.
        return rootView = inflater.inflate(R.layout.fragment_incall2, container, false);

    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {

        // Entering picture-in-picture shows the compact layout and deactivates the popup. An
        // exception from an unbound view is ignored.
        if (isInPictureInPictureMode) {
            try {

                pipLayout.setVisibility(View.VISIBLE);
                callContentLayout.setVisibility(View.GONE);
                if (callInfoPopup != null)
                    callInfoPopup.setActive(false);

            } catch (Exception e) {

            }
        } else {
            if (pipLayout != null) {
                try {
                    pipLayout.setVisibility(View.GONE);
                    // Leaving picture-in-picture fades the full layout back in over 800 ms, with
                    // CallPopupTransitionListener kind 1 attached. If setting up the transition
                    // throws, the content is shown at once and the popup is reactivated directly.
                    Transition transition = new Fade();
                    transition.setDuration(800);
                    transition.addTarget(callContentLayout);

                    transition.addListener(new CallPopupTransitionListener(this, 1));
                    TransitionManager.beginDelayedTransition((ViewGroup) callContentLayout.getParent(), transition);
                    callContentLayout.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    callContentLayout.setVisibility(View.VISIBLE);
                    if (callInfoPopup != null)
                        callInfoPopup.setActive(true);
                }
            }

        }

        // The superclass is told only after this fragment has switched its own layouts.
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2000 matches the one used in requestRecordingPermission. Only the first
        // result is checked, because only RECORD_AUDIO is requested.
        if (requestCode == 2000) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (recordPermissionPending)
                    requestRecordingPermission(true);

            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The controls are refreshed only when callbackHost is set.
        if (callbackHost != null) {
            refreshCallControls();
        }


    }

    // mode: 1 speaker, 2 microphone, 3 hold, 6 bluetooth, 7 headphones
    public final void updateControlState(int mode, boolean selected) {
        // Each mode repaints only its own views, and any unlisted mode does nothing. For example,
        // mode 1 with true highlights the speaker button and resets the headset and Bluetooth
        // backgrounds. Mode 1 with false highlights the headset button and leaves the Bluetooth
        // background as it was.
        switch (mode) {
            case 1:
                if (this.speakerIcon != null) {

                    if (selected) {
                        speakerIcon.setImageResource(R.drawable.ic_baseline_volume_up_24);
                        speakerButtonLayout.setBackgroundResource(R.drawable.bg_button);
                        headsetButtonLayout.setBackgroundResource(R.drawable.white_round_rect_high_8dp);
                        audioRouteLayout.setBackgroundResource(R.drawable.white_round_rect_high_8dp);
                    } else {
                        speakerIcon.setImageResource(R.drawable.ic_volume_down_24dp);
                        speakerButtonLayout.setBackgroundResource(R.drawable.white_round_rect_high_8dp);
                        headsetButtonLayout.setBackgroundResource(R.drawable.bg_button);


                    }
                }
                return;
            case 2:
                if (this.muteIcon != null) {
                    if (selected) {
                        this.muteIcon.setImageResource(R.drawable.ic_baseline_mic_off_24);

                    } else {
                        this.muteIcon.setImageResource(R.drawable.ic_baseline_mic_24);

                    }
                }
                return;
            case 3:
                if (this.holdIcon != null) {
                    if (selected) {
                        this.holdIcon.setImageResource(R.drawable.ic_play_arrow_24dp);
                    } else {
                        this.holdIcon.setImageResource(R.drawable.ic_pause_24dp);
                    }
                }
                return;
            // Selecting Bluetooth resets both other buttons. Deselecting it resets only its own
            // tint and background.
            case 6:
                if (this.bluetoothIcon != null) {

                    if (selected) {
                        bluetoothIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
                        audioRouteLayout.setBackgroundResource(R.drawable.bg_button);
                        speakerButtonLayout.setBackgroundResource(R.drawable.white_round_rect_high_8dp);
                        headsetButtonLayout.setBackgroundResource(R.drawable.white_round_rect_high_8dp);

                    } else {
                        bluetoothIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey_700)));

                        audioRouteLayout.setBackgroundResource(R.drawable.white_round_rect_high_8dp);
                    }
                }
                return;
            // Selecting the headset resets only the Bluetooth background, not the speaker's.
            // updateAudioRouteUi calls mode 1 with false first, which takes care of the speaker.
            case 7:
                if (this.headsetIcon != null) {
                    if (selected) {
                        headsetIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
                        headsetButtonLayout.setBackgroundResource(R.drawable.bg_button);
                        audioRouteLayout.setBackgroundResource(R.drawable.white_round_rect_high_8dp);
                    } else {
                        headsetIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey_700)));
                        headsetButtonLayout.setBackgroundResource(R.drawable.white_round_rect_high_8dp);

                    }
                }
                return;
        }
    }

    /**
     * Hold is read from the telecom Call. Route and mute are read from the call service's audio
     * state. Without the service or its state, only the hold icon is updated.
     */
    public final void refreshCallControls() {
        if (callModel != null && callModel.getCall() != null && callModel.getCall().getState() == Call.STATE_HOLDING) {

            updateControlState(3, true);
        } else {
            updateControlState(3, false);
        }

        if (SFCallService.service != null && SFCallService.service.getCallAudioState() != null) {

             updateAudioRouteUi();

            if (SFCallService.service.getCallAudioState().isMuted()) {

                updateControlState(2, true);
            } else
                updateControlState(2, false);


        }
    }

    /**
     * Consumes the one-shot PUT_CALL_ON_SPEAKER_TASK entry. It removes the entry so the request is
     * handled once, raises speakerPending and schedules DelayedSpeakerTask kind 1 400 ms later.
     * new Handler() binds to the current thread's looper, and a failure to create it is caught and
     * printed.
     */
    public final void resumePendingSpeaker(){
        CallStateManager instance = CallStateManager.instance;
        if(instance.pendingTasks.contains("PUT_CALL_ON_SPEAKER_TASK")) {
            speakerPending = true;
            instance.pendingTasks.remove("PUT_CALL_ON_SPEAKER_TASK");

            try {
                new Handler().postDelayed(new DelayedSpeakerTask(1), 400);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Returns early without the service's audio state or the inflated view.
     */
    public final void updateAudioRouteUi() {
        if (SFCallService.service == null || SFCallService.service.getCallAudioState() == null)
            return;
        if (rootView == null)
            return;

        // The route rows and the arrow are found again when their fields are null.
        if (speakerLayout == null)
            speakerLayout = (LinearLayout) rootView.findViewById(ViewIds.speaker_layout);
        if (bluetoothLayout == null)
            bluetoothLayout = (LinearLayout) rootView.findViewById(ViewIds.bluetooth_layout);
        if (headsetLayout == null)
            headsetLayout = (LinearLayout) rootView.findViewById(ViewIds.headset_layout);
        if (dropDownArrow == null)
            dropDownArrow = (ImageView) rootView.findViewById(ViewIds.drop_down);


        // There are three outcomes. Speaker selects the speaker icon and shows its row. Bluetooth
        // selects Bluetooth, raises bluetoothActive and shows the arrow and the Bluetooth row. Any
        // other route, such as earpiece or wired, deselects the speaker, selects the headset and
        // shows a row that depends on whether Bluetooth was seen before.
        if (SFCallService.service.getCallAudioState().getRoute() == CallAudioState.ROUTE_SPEAKER) {
            updateControlState(1, true);
            if (speakerLayout != null)
                speakerLayout.setVisibility(View.VISIBLE);
            if (bluetoothLayout != null)
                bluetoothLayout.setVisibility(View.GONE);

            return;

        } else if (SFCallService.service.getCallAudioState().getRoute() == CallAudioState.ROUTE_BLUETOOTH) {
            updateControlState(6, true);

            bluetoothActive = true;
            if (dropDownArrow != null)
                dropDownArrow.setVisibility(View.VISIBLE);
            if (bluetoothLayout != null)
                bluetoothLayout.setVisibility(View.VISIBLE);
            if (speakerLayout != null)
                speakerLayout.setVisibility(View.GONE);

            // A pending speaker request overrides the Bluetooth route once. The flag is cleared
            // only if routeToSpeaker does not throw.
            if (speakerPending) {
                try {
                    AudioHelper.routeToSpeaker(SFApplication.instance);
                    speakerPending = false;
                } catch (Exception e) {
                }
            }
        } else {

            updateControlState(1, false);
            updateControlState(7, true);
            if (bluetoothActive) {
                if (speakerLayout != null)
                    speakerLayout.setVisibility(View.GONE);
                if (bluetoothLayout != null)
                    bluetoothLayout.setVisibility(View.GONE);
                if (headsetLayout != null)
                    headsetLayout.setVisibility(View.VISIBLE);
            } else {
                if (speakerLayout != null)
                    speakerLayout.setVisibility(View.VISIBLE);
                if (bluetoothLayout != null)
                    bluetoothLayout.setVisibility(View.GONE);
            }
        }

    }

    // Normal controls are shown only when requested and the call is not a conference
    public final void setConferenceVisible(boolean showControls) {
        if (this.normalControls == null)
            return;

        // callModel must be bound here. For example, showControls true on a conference call still
        // shows the conference info instead of the normal controls.
        if (showControls && !this.callModel.isConfressCall()) {
            this.conferenceInfoLayout.setVisibility(View.GONE);
            this.normalControls.setVisibility(View.VISIBLE);
        } else {
            this.normalControls.setVisibility(View.GONE);
            this.conferenceInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void showCallPopup(@NonNull SFCallModel callModel) {
        // The popup shares this fragment's rootView. It is attached and started only when that
        // view exists, but it is activated either way.
        callInfoPopup = new CallInfoPopup();
        callInfoPopup.rootView = this.rootView;
        if (this.rootView != null) {
            callInfoPopup.attach(this.context, callModel);
            callInfoPopup.startBackgroundWork();
        }
        callInfoPopup.setActive(true);
        setConferenceVisible(false);
        // Posting StateUpdateRunnable to the main looper runs it after the current main-thread
        // work has finished.
        new Handler(Looper.getMainLooper()).post(new StateUpdateRunnable(this));
        // On Android O and later, if the parent activity is in picture-in-picture, ContactActions
        // is told that picture-in-picture mode is on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (parentActivity != null && parentActivity.isInPictureInPictureMode()) {
                ContactActions.setPipMode(true);
            }
        }
    }

    public final void dismissCallPopup(@Nullable SFCallModel callModel, boolean paged) {
        if (callInfoPopup != null) {
            // When the dismissed call is the one bound here and paged is false, the fragment
            // rebinds to the popup's call and unholds it, and a failure to unhold is ignored. With
            // paged false, callModel must be non-null, or equals throws.
            if (!paged && callModel.equals(this.callModel)) {
                this.bindCallModel(callInfoPopup.callModel);
                try {
                    callInfoPopup.callModel.getCall().unhold();
                } catch (Exception e) {

                }
            }

            // The popup is deactivated, released and cleared before the normal controls come back.
            callInfoPopup.setActive(false);
            callInfoPopup.releaseResources();
            callInfoPopup = null;
            setConferenceVisible(true);
        }
    }

    public final void setDialpadVisible(boolean show) {
        // dialpadView must already be bound by initViewInstance.
        this.dialpadView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void requestRecordingPermission(boolean showDialog) {
        try {
            // Without RECORD_AUDIO, the method requests it with code 2000, marks it pending and
            // stops. The grant callback calls back in with showDialog true.
            if (ContextCompat.checkSelfPermission(SFApplication.instance, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.RECORD_AUDIO};
                requestPermissions(perms, 2000);
                recordPermissionPending = true;
                return;
            }
            // With the permission granted, the rationale dialog appears only when showDialog is
            // true and the CallRecordingTandCApproved preference is false, which is its default.
            // The positive button uses PermissionSettingsListener kind 0 and the negative button
            // uses DialogDismissListener kind 0.
            if (showDialog && !AppPreferences.getInstance().preferences.getBoolean("CallRecordingTandCApproved", false)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(R.string.perm_rationale).setPositiveButton(R.string.setting, new PermissionSettingsListener(this, 0)).setNegativeButton(R.string.cancel, new DialogDismissListener(0));
                builder.create().show();
                return;
            }

        } catch (Exception e) {

        }
    }
}
