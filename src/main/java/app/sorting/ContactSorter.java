package app.sorting;

import android.util.Log;

import app.ids.SelectionTextEditor;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Kind 29: result of the Firebase token upload (FirebaseTokenUploader). A 201 answer sets the
 * isUpdateData flag through SelectionTextEditor; a failure is only logged.
 */
public final class ContactSorter implements Callback {
    public final int kind;

    public ContactSorter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("TAG", "onFailure: " + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        new SelectionTextEditor(1).anyMatch(response);
        response.close();
    }
}
