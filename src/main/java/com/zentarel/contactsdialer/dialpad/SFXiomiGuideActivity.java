package com.zentarel.contactsdialer.dialpad;

import app.callbacks.ClickDispatcher;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import base.ActivityHost;

import app.ids.ViewIds;

import dialer.util.GuideLayoutBinding;

import viewutil.ViewFinder;

/**
 * Guide screen whose text can be replaced through the "autostart" extra.
 */
public class SFXiomiGuideActivity extends ActivityHost {

    public GuideLayoutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131558452, null, false);
        // Verify the guide layout contains its required views
        int missingId = ViewIds.lout_bottom;
        if ((LinearLayout) ViewFinder.findChildViewById(missingId, view) != null) {
            missingId = ViewIds.text_trans;
            AppCompatTextView textTrans = (AppCompatTextView) ViewFinder.findChildViewById(missingId, view);
            if (textTrans != null) {
                missingId = ViewIds.topLayout;
                if ((RelativeLayout) ViewFinder.findChildViewById(missingId, view) != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    binding = new GuideLayoutBinding(root, textTrans, root);
                    setContentView(root);

                    ((RelativeLayout) binding.topLayout).setOnClickListener(new ClickDispatcher(this,12));

                    String string = getIntent().getStringExtra("autostart");

                    // Without the extra, the text from the layout stays.
                    if (string != null){

                        ((AppCompatTextView) binding.textTrans).setText(string);
                    }
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
