/*
 * Shows a list of call-capable phone accounts for the call model that CallController has left
 * pending. onCreate takes that model and clears it from the controller, so it is consumed only
 * once. It then builds a MultiViewAdapter over the accounts only when READ_PHONE_STATE is granted
 * and at least one account exists, and holds that adapter in a DelegatingHolder. If no adapter is
 * built, the list is left without one. onResume re-runs application initialization and discards
 * any exception.
 */
package com.zentarel.contactsdialer.dialpad.sf_activity;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.content.ContextCompat;
import app.callbacks.FinishActivityClickListener;

import app.adapter.MultiViewAdapter;


import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.pridatro.CallController;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_models.SFCallModel;

import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import bindings.SimChooseBinding;

import prefs.AppPreferences;

import app.media.DelegatingHolder;

import app.ids.ViewIds;

import androidx.viewbinding.ViewBindings;

public class SFSimChooseActivity extends AppCompatActivity {
    /**
     * Stays null when CallController.instance is null or has no pending model.
     */
    public SFCallModel callModel;
    /**
     * Its target is the account adapter, or unset when no account list could be obtained.
     */
    public DelegatingHolder selectionHolder;
    public SimChooseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(R.layout.activity_sim_choose, null, false);
        SimChooseBinding inflated = null;
        int missingId = ViewIds.cancel;
        // Every required view must be present; the first missing one is reported below
        lookup:
        {
            AppCompatTextView cancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, missingId);
            if (cancel == null) {
                break lookup;
            }
            missingId = ViewIds.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, missingId);
            if (list == null) {
                break lookup;
            }
            // The root layout is passed twice to SimChooseBinding, once as the root and once as a
            // separate field.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            missingId = ViewIds.title;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break lookup;
            }
            inflated = new SimChooseBinding(rootLayout, cancel, list, rootLayout);
        }
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }
        binding = inflated;
        setContentView(rootView);

        // Sets up the AppPreferences singleton on first use by loading the private "perfutilkey"
        // file and creating an editor from that same SharedPreferences, then marking it
        // initialized.
        if (!AppPreferences.getInstance().initialized) {
            Context context = this;
            SharedPreferences sharedPreferences = context.getSharedPreferences("perfutilkey", Context.MODE_PRIVATE);
            AppPreferences.getInstance().preferences = sharedPreferences;
            AppPreferences.getInstance().editor = sharedPreferences.edit();
            AppPreferences.getInstance().initialized = true;
        }
        // Take over the pending call model, if any, and clear it
        CallController incomingCallController = CallController.instance;
        // The assignment inside the condition stores the pending model in callModel. Setting
        // pendingModel to null afterwards hands ownership to this activity, so another launch will
        // not pick up the same call.
        if (incomingCallController != null && (callModel = incomingCallController.pendingModel) != null) {
            incomingCallController.pendingModel = null;
        }
        SFCallModel model = callModel;

        DelegatingHolder holder = new DelegatingHolder(13);
        TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
        List<PhoneAccountHandle> temporaryVar;
        // Zero is PERMISSION_GRANTED. Without this permission, getCallCapablePhoneAccounts would
        // throw SecurityException, so the missing permission is treated the same as having no
        // accounts.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == 0) {
            temporaryVar = telecomManager.getCallCapablePhoneAccounts();
        } else {
            temporaryVar = null;
        }
        List<PhoneAccountHandle> accounts;
        accounts = temporaryVar;
        // With a null or empty account list, holder.target stays unset and the null check at the
        // end of onCreate skips setting an adapter.
        if (accounts != null && !accounts.isEmpty()) {
            MultiViewAdapter adapter = new MultiViewAdapter(0);
            adapter.activity = this;
            adapter.items = accounts;

            TelecomManager temporal = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
            adapter.contextRef = temporal;
            holder.target = adapter;
            // The call model is stored in the adapter's context field and the TelecomManager in
            // contextRef.
            adapter.context = model;
        }

        selectionHolder = holder;
        ((RelativeLayout) binding.rootLayout).setOnClickListener(new FinishActivityClickListener(this, 0));

        ((AppCompatTextView) binding.cancel).setOnClickListener(new FinishActivityClickListener(this, 1));

        // Null when no accounts were available, in which case the RecyclerView is left without an
        // adapter.
        MultiViewAdapter adr = (MultiViewAdapter) this.selectionHolder.target;
        if (adr != null) {
            ((RecyclerView) binding.list).setAdapter(adr);

        }
    }

    @Override
    public final void onResume() {
        // Any exception thrown by super.onResume or by initializeApp is caught and ignored, so a
        // failure in either does not crash the screen.
        try {
            super.onResume();
            SFApplication.instance.initializeApp();
        } catch (Exception ignored) {
        }
    }
}
