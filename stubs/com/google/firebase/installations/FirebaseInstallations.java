// Stand-in for com.google.firebase.installations.FirebaseInstallations (Firebase Installations).
// The served library needs a configured Firebase project and registers the id with Firebase's
// servers; this stand-in makes a Firebase-style installation id (22 URL-safe Base64 characters)
// on this device, once per process, and contacts nobody. Its tasks are the real Play services
// tasks.
package com.google.firebase.installations;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public final class FirebaseInstallations {
    private static FirebaseInstallations instance;
    private String id;

    private FirebaseInstallations() {
    }

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) {
            instance = new FirebaseInstallations();
        }
        return instance;
    }

    public synchronized Task<String> getId() {
        if (id == null) {
            byte[] bytes = new byte[17];
            new SecureRandom().nextBytes(bytes);
            // A Firebase installation id starts with the bits 0111 (so it begins with c, d, e or f).
            bytes[0] = (byte) (0x70 | (bytes[0] & 0x0f));
            id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING).substring(0, 22);
        }
        return Tasks.forResult(id);
    }
}
