/*
 * Shows the about screen. It inflates the layout, looks up four views by ID and throws a
 * NullPointerException naming the missing resource if any is absent, then sets the content, wires
 * the back card and writes the app version into a text view. The toolbar and title are checked but
 * not kept in the binding, so a layout without them fails at start-up even though the code never
 * touches them again.
 */
package com.zentarel.contactsdialer.dialpad.sf_activity;

import com.zentarel.contactsdialer.dialpad.R;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import app.callbacks.ClickDispatcher;
import app.ids.ViewIds;
import dialer.util.AboutUsBinding;
import androidx.viewbinding.ViewBindings;

public class SFAboutUsActivity extends AppCompatActivity {

    public AboutUsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the root is cast and set as the content view only after
        // every lookup succeeds.
        View contentView = getLayoutInflater().inflate(R.layout.activity_about_us, null, false);
        int id = ViewIds.ivBack;
        MaterialCardView ivBack = (MaterialCardView) ViewBindings.findChildViewById(contentView, id);
        if (ivBack == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        id = ViewIds.toolbar;
        RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(contentView, id);
        if (toolbar == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        id = ViewIds.tvTitle;
        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
        if (tvTitle == null) {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
        id = ViewIds.tvVersion;
        AppCompatTextView tvVersion = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
        // tvVersion is the last lookup; its null case is handled in the else branch, which throws
        // the same way as the earlier checks.
        if (tvVersion != null) {
            RelativeLayout root = (RelativeLayout) contentView;
            binding = new AboutUsBinding(root, ivBack, tvVersion);
            setContentView(root);

            ((MaterialCardView) binding.ivBack).setOnClickListener(new ClickDispatcher(this, 0));

            // Flags 0 asks only for the basic package info. The text becomes the prefix Version :
            // followed by versionName, or by null when versionName is null. If the package lookup
            // fails, the view keeps the text from its layout.
            try {
                String packageName = getPackageName();
                int flags = 0;
                PackageInfo pInfo = getPackageManager().getPackageInfo(packageName, flags);
                String version = pInfo.versionName;
                ((AppCompatTextView) binding.tvVersion).setText("Version : " + version);
            } catch (PackageManager.NameNotFoundException e) {
            }
        } else {
            String resName = contentView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(message);
        }
    }
}
