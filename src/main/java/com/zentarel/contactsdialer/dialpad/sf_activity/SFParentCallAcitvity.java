package com.zentarel.contactsdialer.dialpad.sf_activity;

import android.app.KeyguardManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;

import app.callbacks.ActivityHelper;
import app.callbacks.AppBroadcastReceiver;
import app.callbacks.ParentCallTask;
import app.dialer.BaseCallFragment;
import app.dialer.InCallFragment;
import app.dialer.InCallFragment2;
import app.pridatro.CallActionTask;
import app.pridatro.CallController;
import dialogs.CallDialog;

/**
 * The call screen. It hosts InCallFragment while a call rings and InCallFragment2 once it is up;
 * CallController.instance drives it (parentActivity, pendingModel) until the last call ends.
 */
public class SFParentCallAcitvity extends AppCompatActivity {
    public BaseCallFragment fragment;
    public SFCallModel pendingModel;
    public CallDialog callDialog;
    public boolean launchingDialer;
    public boolean callEnded;
    public AppBroadcastReceiver muteReceiver;
    public FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 27) {
            ActivityHelper.showParentWhenLocked(this);
            ActivityHelper.turnParentScreenOn(this);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.container = new FrameLayout(this);
        this.container.setId(View.generateViewId());
        setContentView(this.container);

        // The caller-name announcer's mute sends the screen to the back.
        this.muteReceiver = new AppBroadcastReceiver(this, 1);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.muteReceiver, new IntentFilter("PhoneInMuteBroadcast"));

        CallController controller = CallController.instance;
        if (controller == null || controller.callModels == null || controller.callModels.isEmpty()) {
            this.callEnded = true;
            finish();
            return;
        }
        controller.parentActivity = this;
        controller.launchPending = false;
        // Answered on the lock screen: the call head shows once the phone is unlocked.
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager != null && keyguardManager.isKeyguardLocked() && controller.callReceiver == null) {
            new CallActionTask(controller, 1).run();
        }
        showControllerCall(controller);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CallController controller = CallController.instance;
        if (controller != null && controller.pendingModel != null) {
            controller.parentActivity = this;
            showControllerCall(controller);
        }
    }

    /**
     * Takes the model the controller queued (or its first call): a ringing call gets the ringing
     * screen, any other the ongoing-call screen.
     */
    public final void showControllerCall(CallController controller) {
        SFCallModel callModel = controller.pendingModel;
        controller.pendingModel = null;
        if (callModel == null) {
            callModel = (SFCallModel) controller.callModels.get(0);
        }
        if (callModel.getCall() != null && callModel.getCall().getState() == Call.STATE_RINGING) {
            showFragment(new InCallFragment(), callModel);
        } else {
            showFragment(new InCallFragment2(), callModel);
        }
    }

    public final void showFragment(BaseCallFragment callFragment, SFCallModel callModel) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (this.fragment != null) {
            this.fragment.releaseResources();
        }
        callFragment.setCallModel(this, callModel);
        callFragment.callbackHost = this;
        this.fragment = callFragment;
        getSupportFragmentManager().beginTransaction().replace(this.container.getId(), callFragment).commitAllowingStateLoss();
    }

    /** The queued call went active while the ringing screen was up. */
    public final void showIncomingCall() {
        if (this.pendingModel != null) {
            showFragment(new InCallFragment2(), this.pendingModel);
            this.pendingModel = null;
        }
    }

    /** One of two calls ended and the other still rings. */
    public final void showPendingCall() {
        if (this.pendingModel != null) {
            showFragment(new InCallFragment(), this.pendingModel);
            this.pendingModel = null;
        }
    }

    /** The last call ended: a short notice, then the screen closes. */
    public final void finishCallUi() {
        this.callEnded = true;
        if (!isFinishing() && !isDestroyed()) {
            try {
                this.callDialog = new CallDialog(this, "Call ended");
                this.callDialog.show();
            } catch (Exception e) {
                this.callDialog = null;
            }
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ParentCallTask(this, 0), 800L);
        handler.postDelayed(this::finishAndRemoveTask, 800L);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CallController controller = CallController.instance;
        if (controller != null && controller.pridaTro != null) {
            controller.pridaTro.dismiss();
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Leaving for the dialer or home keeps the ongoing call in a small window.
        this.launchingDialer = false;
        if (Build.VERSION.SDK_INT >= 26 && this.fragment instanceof InCallFragment2 && !this.callEnded
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            try {
                enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.muteReceiver);
        } catch (Exception e) {
        }
        if (this.callDialog != null && this.callDialog.isShowing()) {
            this.callDialog.dismiss();
        }
        CallController controller = CallController.instance;
        if (controller != null && controller.parentActivity == this) {
            controller.parentActivity = null;
            // Closed while calls go on: the call screen comes back.
            if (!this.callEnded && !isChangingConfigurations() && !controller.callModels.isEmpty()) {
                new Handler(Looper.getMainLooper()).postDelayed(new ParentCallTask(this, 1), 500L);
            }
        }
        if (this.fragment != null) {
            this.fragment.releaseResources();
        }
        super.onDestroy();
    }
}
