package com.zentarel.contactsdialer.dialpad.sf_activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zentarel.contactsdialer.dialpad.databinding.ActivityTranslucentBinding;

import app.callbacks.ClickDispatcher;

/**
 * Transparent guide shown over the system settings screen; its text can be replaced through the
 * "autostart" extra, and a tap anywhere closes it.
 */
public class SFTranslucentActivity extends AppCompatActivity {
    public ActivityTranslucentBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTranslucentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topLayout.setOnClickListener(new ClickDispatcher(this, 5));
        String text = getIntent().getStringExtra("autostart");
        // Without the extra, the text from the layout stays.
        if (text != null) {
            binding.textTrans.setText(text);
        }
    }
}
