/*
 * Handles two kinds of tap, and actionType picks the branch. On a contact row's info or photo
 * option it collapses that row's options and asks the search screen to open the contact detail.
 * For any other actionType it saves an edited quick response from a bottom sheet: the text
 * replaces the stored response at the given position, the list is persisted, the screen's adapter
 * is refreshed and the sheet is dismissed.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFQuickResponseActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSearchActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.dialog.AddResponseDialogBinding;
import app.helpers.AudioHelper;

/**
 * The fields are untyped, and actionType decides their casts. 0 and 1 expect ContactAdapter,
 * ContactViewHolder and SFContactModel. Any other value expects SFQuickResponseActivity,
 * AddResponseDialogBinding and BottomSheetDialog.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final Object adapter;
    public final int position;
    public final Object contact;
    public final Object holder;
    public final int actionType;

    public ActionClickListener(Object adapter, Object holder, int position, Object contact, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                // The detail opens only when a listener has been set on the adapter, so without
                // one the tap does nothing. The listener is cast to SFSearchActivity, so any other
                // listener type makes the cast fail.
                if (((ContactAdapter) adapter).listener != null) {
                    AudioHelper.collapse(((ContactViewHolder) holder).binding.optionsLayout);
                    ((SFSearchActivity) ((ContactAdapter) adapter).listener).openContactDetail(position, (SFContactModel) contact);
                }
                break;
            case 1:
                if (((ContactAdapter) adapter).listener != null) {
                    AudioHelper.collapse(((ContactViewHolder) holder).binding.optionsLayout);
                    ((SFSearchActivity) ((ContactAdapter) adapter).listener).openContactDetail(position, (SFContactModel) contact);
                }
                break;
            default:
                AppCompatEditText editText = (AppCompatEditText) ((AddResponseDialogBinding) holder).messageInput;
                SFQuickResponseActivity mainActivity = (SFQuickResponseActivity) adapter;

                mainActivity.getClass();
                String editTextValue = editText.getText().toString();
                editText.requestFocus();

                // Replace the edited response in place
                if (mainActivity.responses != null)
                    mainActivity.responses.remove(position);
                if (mainActivity.responses != null)
                    mainActivity.responses.add(position, editTextValue);

                // The stored keys are written twice in a row, first as an empty list and then as
                // the updated responses.
                if (mainActivity.responsePrefs != null)
                    mainActivity.responsePrefs.saveResponseKeys(new ArrayList<>());
                if (mainActivity.responsePrefs != null)
                    mainActivity.responsePrefs.saveResponseKeys(mainActivity.responses);
                // The list changed without a per-item notification, so the whole list is rebound.
                if (mainActivity.adapter != null)
                    mainActivity.adapter.notifyDataSetChanged();

                ((BottomSheetDialog) contact).dismiss();
        }

    }
}
