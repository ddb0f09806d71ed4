package app.calllog;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.android.volley.Response;
import com.zentarel.contactsdialer.dialpad.SFApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads.AppOpenManager;
import ringer.RingerState;

/**
 * Callback object with several roles, chosen by the constructor and kind: the recents LiveData
 * observer (kind 20, target CallLogFragment), the remote ad-config listener (kind 6, target
 * SFApplication), the recents adapter's link back to its CallLogAdapterHolder (target), the
 * spoken-name settings of a ringing call (ringer), and the views of a quick-reply row (message_item).
 */
public final class CallLogFilter implements Observer<Object>, Response.Listener<JSONObject> {
    public final int kind;
    public Object target;
    public Object ringer;
    public Context context;
    public LinearLayout root;
    public TextView messageText;

    public CallLogFilter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public CallLogFilter(RingerState ringer, Context context) {
        this.kind = 16;
        this.ringer = ringer;
        this.context = context;
    }

    public CallLogFilter(LinearLayout root, TextView messageText) {
        this.kind = 0;
        this.root = root;
        this.messageText = messageText;
    }

    /** Kind 20: every stored call (no type filter) arrived from Room. */
    @Override
    public final void onChanged(Object result) {
        List list = (List) result;
        CallLogFragment fragment = (CallLogFragment) target;
        fragment.pending = new ArrayList();
        fragment.callLogs = new ArrayList();
        if (list != null && !list.isEmpty()) {
            CallLogFragment.refreshList(fragment, list);
        } else if (fragment.controller != null) {
            fragment.controller.update(new ArrayList(), fragment.callLogs);
        }
    }

    /** Kind 6: stores the ad units and API base URL sent by the server, then loads the open ad. */
    @Override
    public final void onResponse(JSONObject json) {
        SFApplication application = (SFApplication) target;
        try {
            JSONObject obj = new JSONObject(json.toString());
            application.helper.editor.putString("appopenId", obj.getString("appopenId")).commit();
            application.helper.editor.putString("bannerId", obj.getString("bannerId")).commit();
            application.helper.editor.putString("interstialId", obj.getString("interstialId")).commit();
            application.helper.editor.putString("nativeId", obj.getString("nativeId")).commit();
            application.helper.editor.putString("addButtonColor", obj.getString("addButtonColor")).commit();
            // The extra fields arrive as a JSON string nested in the object.
            JSONObject extraField = new JSONObject(obj.getString("extraFields"));
            application.helper.editor.putString("inline_banner", extraField.getString("inline_banner")).commit();
            application.helper.editor.putString("helo", extraField.getString("helo")).commit();
            new AppOpenManager(SFApplication.instance);
        } catch (JSONException ex) {
            Log.d("TAG", "onResponse: " + ex.getMessage());
        }
    }
}
