package app.ids;

import android.util.Log;

import androidx.core.splashscreen.SplashScreen;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.zentarel.contactsdialer.dialpad.SFApplication;

/**
 * The mode decides which preference flag anyMatch sets on a 201 response.
 */
public class SelectionTextEditor implements Response.ErrorListener, SplashScreen.KeepOnScreenCondition {
    public static SelectionTextEditor instance;
    public final int mode;

    public SelectionTextEditor(int mode) {
        this.mode = mode;
    }

    public void anyMatch(okhttp3.Response o) {
        switch (this.mode) {
            case 0:
                // Only 201 sets the flag; other codes leave it as it was.
                if (o.code() == 201) {
                    SFApplication.instance.putBooleanPref("isUpdateUser", true);
                }
                return;
            default:
                if (o.code() == 201) {
                    SFApplication.instance.putBooleanPref("isUpdateData", true);
                }
                return;
        }
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return true;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("TAG", "onErrorResponse: " + error.getMessage());
    }
}
