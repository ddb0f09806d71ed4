package com.zentarel.contactsdialer.dialpad.sf_activity;

import com.zentarel.contactsdialer.dialpad.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zentarel.contactsdialer.dialpad.databinding.ActivityQuickResponseBinding;

import java.util.ArrayList;
import java.util.Arrays;

import app.adapter.MultiViewAdapter;
import app.callbacks.ClickDispatcher;
import app.callbacks.DismissClickListener;
import app.callbacks.MultiClickListener;
import app.db.ResponsePrefs;
import app.dialog.AddResponseDialogBinding;

/**
 * Quick-decline replies: the messages offered when an incoming call is declined with a text. They
 * are kept in ResponsePrefs ("responseKey"); the first four are the built-in replies.
 */
public class SFQuickResponseActivity extends AppCompatActivity implements View.OnClickListener {
    public ActivityQuickResponseBinding binding;
    public ArrayList<String> responses;
    public ResponsePrefs responsePrefs;
    public RecyclerView.Adapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuickResponseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 3));
        binding.ivAddNew.setOnClickListener(this);

        responsePrefs = new ResponsePrefs(this);
        // Same storage and separator the in-call reply sheet reads; with nothing saved the four
        // default replies are stored, as the in-call screen does.
        String[] saved = TextUtils.split(responsePrefs.preferences.getString("responseKey", ""), "\u201a\u2017\u201a");
        responses = new ArrayList<>(Arrays.asList(saved));
        if (responses.isEmpty()) {
            responses.add(getString(R.string.quick_reply_1));
            responses.add(getString(R.string.quick_reply_2));
            responses.add(getString(R.string.quick_reply_3));
            responses.add(getString(R.string.quick_reply_4));
            responsePrefs.saveResponseKeys(responses);
        }
        adapter = new MultiViewAdapter(this, responses);
        binding.rcvResponse.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvResponse.setAdapter(adapter);
    }

    // The add card opens a sheet; its add button saves the typed reply (MultiClickListener kind 1).
    @Override
    public void onClick(View view) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
        AddResponseDialogBinding sheet = AddResponseDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(sheet.getRoot());
        sheet.txtCancel.setOnClickListener(new DismissClickListener(dialog, 15));
        sheet.txtAdd.setOnClickListener(new MultiClickListener(this, 1, sheet, dialog));
        dialog.show();
    }
}
