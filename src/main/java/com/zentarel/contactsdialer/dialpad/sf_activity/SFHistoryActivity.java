package com.zentarel.contactsdialer.dialpad.sf_activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zentarel.contactsdialer.dialpad.databinding.ActivityHistoryBinding;

import java.util.ArrayList;

import app.callbacks.ActionDispatcher;
import app.callbacks.HistoryClickListener;
import app.db.DatabaseHolder;
import app.media.DelegatingHolder;

/**
 * Call history of one number ("phoneNumber", "displayName" extras) from the app's own call-log
 * table. The action button first switches to selection mode (`loading`), then deletes the
 * selected rows (`pendingLogs`, counted in `unusedCount`).
 */
public class SFHistoryActivity extends AppCompatActivity {
    public ActivityHistoryBinding binding;
    public DatabaseHolder repository;
    public String phoneNumber;
    public String displayName;
    public boolean loading;
    public int unusedCount;
    public ArrayList pendingLogs = new ArrayList<>();
    public ArrayList historyItems = new ArrayList<>();
    public LiveData historyData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        repository = DatabaseHolder.getInstance(getApplicationContext());
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        displayName = getIntent().getStringExtra("displayName");
        binding.ivBack.setOnClickListener(new HistoryClickListener(this, 0));
        binding.actionText.setOnClickListener(new HistoryClickListener(this, 1));
        binding.historyList.setLayoutManager(new LinearLayoutManager(this));
        getOnBackPressedDispatcher().addCallback(this, new ActionDispatcher(this, 2));
        loadCallLogHistory();
    }

    // Rows come grouped by day through DelegatingHolder (the LiveData observer) and TaskRunner 6,
    // which rebuilds historyItems and the adapter; the adapter reads `loading` for the checkboxes.
    public final void loadCallLogHistory() {
        historyItems = new ArrayList<>();
        binding.progressBar.setVisibility(View.VISIBLE);
        // A reload replaces the previous observation, so rows are never delivered twice.
        if (historyData != null) {
            historyData.removeObservers(this);
        }
        historyData = repository.database.callLogDao().getHistory(phoneNumber, displayName);
        // Each delivery (also the one after a delete) rebuilds the rows from an empty list.
        DelegatingHolder observer = new DelegatingHolder(this, 3);
        historyData.observe(this, logs -> {
            historyItems = new ArrayList<>();
            observer.onChanged(logs);
        });
    }
}
