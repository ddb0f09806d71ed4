/*
 * Process entry point that sets up shared state for the rest of the app. It publishes itself in
 * static fields, binds two SharedPreferences files, and sends one JSON request whose URL is
 * decrypted from an embedded string. initializeApp runs at most once per instance: it seeds
 * first-run defaults, runs AppInitializer and registers the call-state manager. Other classes read
 * and write preferences through the typed helpers here.
 */
package com.zentarel.contactsdialer.dialpad;

import startup.AppInitializer;

import app.ads.UserPrefs;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import app.ids.SelectionTextEditor;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityBlockNumberList;

import app.calllog.CallLogFilter;

import prefs.AppPreferences;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import callstate.CallStateManager;

public class SFApplication extends Application {

    /**
     * Set in onCreate and null before it, so static users must run after Application.onCreate.
     */
    public static SFApplication instance = null;
    public static SFApplication context = null;
    public static boolean networkReady = false;
    public static boolean appInitialized = false;
    public static int sessionCount = 0;
    public UserPrefs helper;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Guards initializeApp. It is set before any work, so a call that fails midway is not retried
     * in this process.
     */
    public boolean initStarted = false;
    public boolean initDone = false;

    /**
     * Counts only a network that is both available and connected. Any exception is logged and
     * reported as no connection.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected();
        } catch (Exception ex) {
            Log.e("Connectivity Exception", ex.getMessage());
            return false;
        }
    }

    /**
     * A missing key reads as false. Like the other getters, this needs onCreate to have set prefs
     * first.
     */
    public boolean getBooleanPref(String prefName) {
        return prefs.getBoolean(prefName, false);
    }

    public int getIntPref(String prefName) {
        return prefs.getInt(prefName, 0);
    }

    public String getAccountType() {
        // Returns "all" when no account type was saved.
        return prefs.getString("accountType", "all");
    }

    public void initializeApp() {
        if (initStarted) {
            return;
        }
        initStarted = true;
        // First-run defaults are written only while app_init is unset. app_init is set after
        // AppInitializer.init, so later launches skip them.
        if (!AppPreferences.getInstance().getBoolean("app_init")) {
            AppPreferences.getInstance().putBoolean("led_flash", false);
            AppPreferences.getInstance().putBoolean("caller_name_should_speak", false);
            AppPreferences.getInstance().putBoolean("voice_recog", false);
            AppPreferences appPreferences = AppPreferences.getInstance();
            int blockListState = SFActivityBlockNumberList.initialState;
            appPreferences.putBoolean("_call_dialog", true);
            AppPreferences.getInstance().putBoolean("INVERT_CALL_PICK_UP", false);
        }
        AppInitializer.init(this);
        AppPreferences.getInstance().putBoolean("app_init", true);
        CallStateManager.instance.register(this);
    }

    public void putBooleanPref(String prefName, boolean value) {
        prefsEditor.putBoolean(prefName, value);
        // The editor is shared by every writer, and commit saves synchronously on the caller's
        // thread.
        prefsEditor.commit();
    }

    /**
     * The arguments come value first, then key, which is the reverse of putBooleanPref.
     */
    public void putIntPref(int value, String prefName) {
        prefsEditor.putInt(prefName, value);
        prefsEditor.commit();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        // The file is named after the app_name string, so renaming that resource points the app at
        // a different preference file.
        prefs = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        prefsEditor = prefs.edit();
        helper = new UserPrefs(this);
        AppPreferences appPreferences = AppPreferences.getInstance();
        Application context = instance;
        // AppPreferences is bound to the perfutilkey file only once. A later onCreate in the same
        // process keeps the existing binding.
        if (!appPreferences.initialized) {
            SharedPreferences sp = context.getSharedPreferences("perfutilkey", 0);
            appPreferences.preferences = sp;
            appPreferences.editor = sp.edit();
            appPreferences.initialized = true;
        }
        // From API 28, WebView data directories cannot be shared across processes, so each
        // secondary process gets a suffix named after itself.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) WebView.setDataDirectorySuffix(processName);
        }

        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        // Stays null when any decryption step throws. The exception is printed, and the request is
        // still built and queued.
        String passwordDecrypted = null;
        try {
            // Uses AES in CBC mode with PKCS5 padding. Both 16-character ASCII strings are used as
            // raw bytes, giving a 128-bit key and a full-block IV.
            IvParameterSpec vector = new IvParameterSpec("encryptionIntVec".getBytes("UTF-8"));
            SecretKeySpec skeySpecForAES = new SecretKeySpec("aesEncryptionKey".getBytes("UTF-8"), "AES");
            Cipher cipher_AES_CBC = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher_AES_CBC.init(Cipher.DECRYPT_MODE, skeySpecForAES, vector);
            byte[] decrypted = cipher_AES_CBC.doFinal(android.util.Base64.decode("7+dH3xwW79YajlGM74j5OKZ6Z6wBx7zUfM+f4xFUnE18qcgC4roZdtTR4a8tVb+sF8MKJ8dcLtYX3CcRpKHH7AK8khs36M+a6abIyH07a0N/ifsEHo3TBDnIVu+k+9Q7K1+DOP9IrkCddZXkXNWyMg==",0));
            // new String uses the platform default charset, which is UTF-8 on Android.
            passwordDecrypted = new String(decrypted);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        // The decrypted text is the request URL. Responses go to CallLogFilter variant 6 and
        // errors go to SelectionTextEditor variant 3.
        JsonObjectRequest request = new JsonObjectRequest(passwordDecrypted, new CallLogFilter(this, 6), new SelectionTextEditor(3));
        queue.add(request);
    }
}
