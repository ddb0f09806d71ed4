/*
 * Saves the chosen language, applies it as the app locale and then leaves the language screen.
 * When the screen was opened with showBack set, it starts the main screen and closes the older
 * screens. Otherwise it logs an analytics event and goes to either the default dialer request or
 * the main screen.
 */
package app.callbacks;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.SFPermissionDefaultDialer;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFLanguageActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import checks.DefaultDialerChecker;
import app.sync.ContactSyncManager;
import dialer.util.DialerHelper;

public final class LanguageConfirmClickListener implements View.OnClickListener {
    public final SFLanguageActivity activity;

    public LanguageConfirmClickListener(SFLanguageActivity sFLanguageActivity) {
        this.activity = sFLanguageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SFApplication sFApplication = SFApplication.instance;
        SFLanguageActivity sFLanguageActivity = this.activity;
        String langCode = sFLanguageActivity.selectedLanguage.getLangCode();
        sFApplication.prefsEditor.putString("pref_selected_language", langCode);
        // commit writes synchronously, so the read-back below already sees the new code.
        sFApplication.prefsEditor.commit();
        SFApplication.instance.putBooleanPref("isLanguageSelected", true);
        // The locale is built from the stored preference rather than directly from the selected
        // item.
        Locale locale = new Locale(SFApplication.instance.prefs.getString("pref_selected_language", ""));
        Locale.setDefault(locale);
        Configuration configuration = sFLanguageActivity.getResources().getConfiguration();
        sFLanguageActivity.createConfigurationContext(configuration);
        configuration.locale = locale;
        // Writes the locale into the activity's resource configuration, so strings resolved
        // afterwards use the new language.
        sFLanguageActivity.getResources().updateConfiguration(configuration, sFLanguageActivity.getResources().getDisplayMetrics());
        if (sFLanguageActivity.showBack) {
            Intent intent = new Intent(sFLanguageActivity, SFMainActivity.class);
            sFLanguageActivity.startActivity(intent);
            // finishAffinity closes this activity and those beneath it in the task. Screens built
            // with the old language go away, while the newly started main screen remains.
            sFLanguageActivity.finishAffinity();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "setLanguage");
        FirebaseAnalytics.getInstance(sFLanguageActivity).logEvent("Language", bundle);
        // Ask for the default dialer role first, otherwise go straight to the main screen
        Intent nextIntent;
        // The checker is given whether the app is the default dialer. If it returns false, the
        // permission screen opens with the new-task flag. Otherwise contacts are synced and the
        // main screen opens.
        if (!new DefaultDialerChecker(sFLanguageActivity).check(DialerHelper.isDefaultDialer(sFLanguageActivity))) {
            nextIntent = new Intent(sFLanguageActivity, SFPermissionDefaultDialer.class);
            nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            new ContactSyncManager(SFApplication.instance).sync(false);
            nextIntent = new Intent(sFLanguageActivity, SFMainActivity.class);
        }
        sFLanguageActivity.startActivity(nextIntent);
        // Only this screen is finished here, unlike the showBack path above.
        sFLanguageActivity.finish();
    }
}
