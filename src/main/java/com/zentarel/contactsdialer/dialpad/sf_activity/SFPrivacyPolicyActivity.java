package com.zentarel.contactsdialer.dialpad.sf_activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zentarel.contactsdialer.dialpad.databinding.ActivityPrivacyPolicyBinding;

import app.callbacks.ClickDispatcher;

/**
 * Shows the privacy policy text; the back card closes the screen.
 */
public class SFPrivacyPolicyActivity extends AppCompatActivity {
    public ActivityPrivacyPolicyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 2));
    }
}
