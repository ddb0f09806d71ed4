/*
 * Guide screen that inflates its layout, checks that three required views exist, wraps them in a
 * binding and shows it. The top layout gets a click listener, and the text view shows the
 * autostart extra when the launching intent carries one.
 */
package com.zentarel.contactsdialer.dialpad;

import app.callbacks.ClickDispatcher;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ids.ViewIds;

import com.zentarel.contactsdialer.dialpad.databinding.ActivityXiomiGuideBinding;

import androidx.viewbinding.ViewBindings;

public class SFXiomiGuideActivity extends AppCompatActivity {

    public ActivityXiomiGuideBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_xiomi_guide, null, false);
        // Verify the guide layout contains its required views
        int missingId = ViewIds.lout_bottom;
        // Each nested check sets missingId before its lookup, so a failed lookup falls through to
        // the throw with that view's id, while full success returns early.
        if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = ViewIds.text_trans;
            AppCompatTextView textTrans = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (textTrans != null) {
                missingId = ViewIds.topLayout;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    binding = new ActivityXiomiGuideBinding(root, textTrans, root);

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
        // Reached only when one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
