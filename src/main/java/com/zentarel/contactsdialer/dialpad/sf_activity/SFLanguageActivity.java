package com.zentarel.contactsdialer.dialpad.sf_activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zentarel.contactsdialer.dialpad.R;
import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.databinding.ActivityLanguageBinding;
import com.zentarel.contactsdialer.dialpad.sf_models.SFLanguageModel;

import java.util.ArrayList;
import java.util.Locale;

import app.adapter.MultiViewAdapter2;
import app.callbacks.ClickDispatcher;
import app.callbacks.LanguageConfirmClickListener;
import dialer.util.ActivityContext;

/**
 * Language picker. Opened on first run (isShowBack=false, no back button) and from the settings
 * (isShowBack=true). A tap picks a row (ItemClickHandler kind 1); the done button stores the choice
 * and moves on (LanguageConfirmClickListener).
 */
public class SFLanguageActivity extends AppCompatActivity {
    public static final String[] LANGUAGE_CODES = {"en", "de", "es", "fr", "pt"};
    public static final int[] LANGUAGE_IMAGES = {R.drawable.lang_en, R.drawable.lang_de, R.drawable.lang_es, R.drawable.lang_fr, R.drawable.lang_pt};

    public ActivityLanguageBinding binding;
    public SFLanguageModel selectedLanguage;
    public boolean showBack;
    public ArrayList<SFLanguageModel> languages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showBack = getIntent().getBooleanExtra("isShowBack", false);
        binding.ivBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 1));

        // The stored language is preselected; before any choice it is English.
        String current = SFApplication.instance.prefs.getString("pref_selected_language", "en");
        languages = new ArrayList<>();
        for (int i = 0; i < LANGUAGE_CODES.length; i++) {
            String code = LANGUAGE_CODES[i];
            Locale locale = new Locale(code);
            SFLanguageModel model = new SFLanguageModel(locale.getDisplayLanguage(locale), code, LANGUAGE_IMAGES[i]);
            if (code.equals(current)) {
                model.setSelected(true);
                selectedLanguage = model;
            }
            languages.add(model);
        }
        if (selectedLanguage == null) {
            selectedLanguage = languages.get(0);
            selectedLanguage.setSelected(true);
        }
        MultiViewAdapter2 adapter = new MultiViewAdapter2(2);
        adapter.source = languages;
        adapter.items = new ActivityContext(this, 2);
        binding.listLanguages.setLayoutManager(new LinearLayoutManager(this));
        binding.listLanguages.setAdapter(adapter);
        binding.ivDone.setOnClickListener(new LanguageConfirmClickListener(this));
    }
}
