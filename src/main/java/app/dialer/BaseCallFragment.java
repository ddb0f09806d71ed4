package app.dialer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.telecom.Call;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;

import app.callbacks.AppBroadcastReceiver;
import app.callbacks.TaskRunner;
import dialer.util.DialerHelper;

/**
 * Base of the call screens (InCallFragment rings, InCallFragment2 is the ongoing call): the bound
 * SFCallModel, the caller views every screen has, and the audio-route broadcast.
 */
public abstract class BaseCallFragment extends Fragment {
    public View rootView;
    public Context context;
    public SFCallModel callModel;
    public TextView letterName;
    public TextView simName;
    public ImageView simIcon;
    public View simLayout;
    public TextView userName;
    public TextView phoneNumber;
    public ImageView userImage;
    public View logoLayout;
    public ImageView backgroundImage;
    public TextView pipName;
    public TextView pipNumber;
    public Chronometer pipChronometer;
    public ImageView pipUserImage;
    public boolean dialerReady;
    public Object callbackHost;
    public View normalControls;
    public AppBroadcastReceiver audioReceiver;

    /** Finds the screen's views; each screen looks up its own. */
    public void initViewInstance() {
    }

    public void setCallModel(Context context, SFCallModel callModel) {
        this.context = context;
        this.callModel = callModel;
    }

    public void setPhoneNumber(String number) {
        if (this.phoneNumber != null) {
            this.phoneNumber.setText(number);
        }
        if (this.pipNumber != null) {
            this.pipNumber.setText(number);
        }
    }

    public void setName(String name) {
        if (this.userName != null) {
            this.userName.setText(name);
        }
        if (this.pipName != null) {
            this.pipName.setText(name);
        }
    }

    /** A photo, or the first letter of the name when there is none. */
    public void setCallerImage(Bitmap bitmap, String letter) {
        if (bitmap != null) {
            if (this.userImage != null) {
                this.userImage.setImageBitmap(bitmap);
            }
            if (this.pipUserImage != null) {
                this.pipUserImage.setImageBitmap(bitmap);
            }
            if (this.letterName != null) {
                this.letterName.setVisibility(View.GONE);
            }
        } else if (this.letterName != null) {
            this.letterName.setText(letter);
            this.letterName.setVisibility(View.VISIBLE);
        }
    }

    /** The call time in the compact (picture-in-picture) layout. */
    public void refresh() {
        if (this.pipChronometer == null || this.callModel == null || this.callModel.getCall() == null) {
            return;
        }
        Call.Details details = this.callModel.getCall().getDetails();
        if (details != null && details.getConnectTimeMillis() > 0) {
            long elapsed = System.currentTimeMillis() - details.getConnectTimeMillis();
            this.pipChronometer.setBase(SystemClock.elapsedRealtime() - elapsed);
            this.pipChronometer.start();
        }
    }

    /** Shows the model's name, number and photo (TaskRunner kind 20, then 19 for the photo). */
    public void bindCallModel(SFCallModel callModel) {
        this.callModel = callModel;
        onCallModelChanged(callModel);
        if (this.rootView != null && callModel != null) {
            new TaskRunner(20, this, callModel).run();
        }
    }

    public void onCallModelChanged(@Nullable SFCallModel callModel) {
        if (callModel != null) {
            DialerHelper.getPhoneNumber(callModel);
        }
    }

    public void startBackgroundWork() {
    }

    public void handleAudioBroadcast(Intent intent) {
    }

    public void releaseResources() {
        if (this.pipChronometer != null) {
            this.pipChronometer.stop();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.context == null) {
            this.context = requireContext();
        }
        this.audioReceiver = new AppBroadcastReceiver(this, 2);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(this.audioReceiver, new IntentFilter("CallAudioRouteChanged"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        initViewInstance();
        startBackgroundWork();
    }

    @Override
    public void onDestroy() {
        if (this.audioReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(this.audioReceiver);
            this.audioReceiver = null;
        }
        releaseResources();
        super.onDestroy();
    }
}
