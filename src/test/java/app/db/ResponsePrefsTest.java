package app.db;

import static org.junit.Assert.assertArrayEquals;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ResponsePrefsTest {

    /** The quick replies saved here are the ones the in-call screen splits back out. */
    @Test
    public void savedRepliesSplitBackWithTheReadersSeparator() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        new ResponsePrefs(context).saveResponseKeys(
                new ArrayList<>(Arrays.asList("Can't talk now", "Call you later, ok?")));

        String stored = PreferenceManager.getDefaultSharedPreferences(context).getString("responseKey", "");
        assertArrayEquals(new String[] {"Can't talk now", "Call you later, ok?"},
                TextUtils.split(stored, "\u201a\u2017\u201a"));
    }
}
