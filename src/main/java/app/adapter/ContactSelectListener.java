/*
 * Returns the tapped contact to the activity that opened the picker. The model is serialised to
 * JSON under the "model" extra, set as the OK result (-1) on the SFSelectContactActivity, and that
 * activity is then finished.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFSelectContactActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.google.gson.Gson;

import dialer.util.ActivityContext;

public final class ContactSelectListener implements View.OnClickListener {

    public final IndexedContactAdapter adapter;
    public final SFContactModel model;

    public ContactSelectListener(IndexedContactAdapter adapter, SFContactModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        ActivityContext listener = adapter.callback;

        listener.getClass();
        // The image is cleared first; Gson skips null fields by default, so the image is left out
        // of the JSON.
        model.setUserImage(null);
        model.setUserImagePresentChecked(false);
        Intent i = new Intent();
        i.putExtra("model", new Gson().toJson(model));
        ((SFSelectContactActivity) listener.activity).setResult(-1, i);
        ((SFSelectContactActivity) listener.activity).finish();

    }
}
