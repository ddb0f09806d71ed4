package app.ids;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.UserPrefs;
import app.sorting.ContactSorter;

import com.google.android.gms.tasks.OnSuccessListener;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * When a token arrives, saves the device id and posts token, device id and space as JSON to the
 * save-firebase endpoint.
 */
public final class FirebaseTokenUploader implements OnSuccessListener {
    public final SelectionTextEditor textEditor;
    public final Context context;
    public final String deviceId;
    public final String space;

    public FirebaseTokenUploader(SelectionTextEditor selTextEditor, Context context, String deviceId, String space) {
        this.textEditor = selTextEditor;
        this.context = context;
        this.deviceId = deviceId;
        this.space = space;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The task result must be a String; any other type throws ClassCastException here.
        String str = (String) obj;

        // A JSONException while building the body skips both the preference write and the request,
        // and nothing is reported.
        try {
            UserPrefs userPrefs = new UserPrefs(this.context);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("firebase_token", str);
            jSONObject.put("device_id", this.deviceId);
            jSONObject.put("space", this.space);

            SharedPreferences.Editor de = userPrefs.editor;
            // commit() writes synchronously, so the id is stored before the request is queued,
            // whatever the request's outcome.
            SharedPreferences.Editor localEditor = de.putString("deviceId", deviceId);
            localEditor.commit();

            MediaType sfapvar3 = MediaType.get("application/json; charset=utf-8");

            RequestBody sFRequestBody = RequestBody.create(jSONObject.toString(), sfapvar3);
            OkHttpClient networkCallback = new OkHttpClient();
            Request.Builder builder = new Request.Builder();

            SharedPreferences sharedPref =  userPrefs.prefs;
            // The base URL comes from preferences, with a fallback when unset, and
            // "/save-firebase" is appended to it unchanged.
            String actionUrl = sharedPref.getString("helo", "ca");

            builder.url(actionUrl + "/save-firebase");
            builder.method("POST", sFRequestBody);
            Request request = builder.build();
            Call newCall = networkCallback.newCall(request);
            ContactSorter sam = new ContactSorter(29);
            newCall.enqueue(sam);
        } catch (JSONException unused) {
        }
    }
}
