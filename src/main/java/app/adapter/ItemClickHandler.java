/*
 * Click listener shared by several list adapters: actionId chooses the behaviour and also which
 * adapter type `host` is cast to, and `position` is the clicked row. Most actions read the
 * adapter's data at that position, write the choice to the owning activity, dialog or model, and
 * call notifyDataSetChanged so the adapter redraws the selection. One action moves its work to a
 * background thread and passes a main-looper Handler back for UI updates, and the fallback action
 * rejects an incoming call with a chosen reply text.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityBlockNumberList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFLanguageActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFSpeedDialActivity;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFEmail;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model.SFPhoneNumber;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFEmailType;
import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFPhoneNumberType;
import com.zentarel.contactsdialer.dialpad.sf_models.SFContactModel_Favorites;
import com.zentarel.contactsdialer.dialpad.sf_models.SFLanguageModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import actions.ContactActions;
import app.callbacks.ClickDispatchTask;
import app.obbetix.ChoiceAdapter;
import app.contactadd.typepicker.TypeSelection;
import app.dialer.InCallFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.popup.ActionPopup;
import app.contactadd.typepicker.TypeListAdapter;
import dialer.util.ActivityContext;

/**
 * A listener is built per row and action; a host of the wrong type for its actionId fails with
 * ClassCastException on click.
 */
public final class ItemClickHandler implements View.OnClickListener {

    public final int                  actionId;
    public final RecyclerView.Adapter host;
    public final int                  position;

    public ItemClickHandler ( RecyclerView.Adapter host, int position, int actionId ) {
        this.actionId = actionId;
        this.host = host;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick ( View v ) {
        // MultiViewAdapter2's `source` and `items` swap roles between actions 0 and 1: Context and
        // list in one, list and ActivityContext wrapper in the other.
        switch (this.actionId) {
            case 0:
                MultiViewAdapter2 multiViewAdapter2 = (MultiViewAdapter2) this.host;
                SFActivityBlockNumberList blockNumberList = (SFActivityBlockNumberList) (Context) multiViewAdapter2.source;
                String number = ((SFContactModel_Favorites) ((ArrayList) multiViewAdapter2.items).get(this.position)).getNumber();
                ContactActions.unblockNumber(blockNumberList, number);
                // The blocked list is reloaded after unblocking so the removed number disappears.
                blockNumberList.refreshBlockedList();
                break;
            case 1:
                MultiViewAdapter2 multiViewAdapter22 = (MultiViewAdapter2) this.host;
                Iterator it = ((List) multiViewAdapter22.source).iterator();
                // Clears every language before marking the clicked one, so exactly one stays
                // selected.
                while (it.hasNext()) {
                    ((SFLanguageModel) it.next()).setSelected(false);
                }
                ((SFLanguageModel) ((List) multiViewAdapter22.source).get(this.position)).setSelected(true);
                ((SFLanguageActivity) ((ActivityContext) multiViewAdapter22.items).activity).selectedLanguage = (SFLanguageModel) ((List) multiViewAdapter22.source).get(this.position);
                multiViewAdapter22.notifyDataSetChanged();
                break;
            case 2:
                NumberGridAdapter numberGridAdapter = (NumberGridAdapter) this.host;
                // Speed-dial slots are 1-based: position 0 selects "1", position 8 selects "9".
                int i = this.position + 1;
                SFSpeedDialActivity sFSpeedDialActivity = (SFSpeedDialActivity) ((ActivityContext) numberGridAdapter.theme).activity;
                ((AppCompatTextView) sFSpeedDialActivity.binding.datePicker).setText(String.valueOf(i));
                sFSpeedDialActivity.speedDialNumber = String.valueOf(i);
                // The popup is closed before the grid is refreshed; selectedNumber lets the grid
                // mark the chosen slot next time it is shown.
                sFSpeedDialActivity.numberPopup.dismiss();

                numberGridAdapter.selectedNumber = this.position + 1;
                numberGridAdapter.notifyDataSetChanged();
                break;
            case 3:
                // A new single-thread executor per click runs the task off the UI thread; shutdown
                // lets the queued task finish and then ends the thread.
                ExecutorService clickExecutor = Executors.newSingleThreadExecutor();
                // The main-looper Handler lets the task post its results back to the UI thread.
                clickExecutor.execute(new ClickDispatchTask(this, this.position, new Handler(Looper.getMainLooper()), 1));
                clickExecutor.shutdown();
                break;
            case 4:
                ChoiceAdapter choiceAdapter = (ChoiceAdapter) this.host;
                // Stores the clicked index as the owner's selection, then redraws to move the
                // marker.
                choiceAdapter.owner.selectedLabel = this.position;
                choiceAdapter.notifyDataSetChanged();
                break;
            case 5:
                TypeListAdapter typeListAdapter = (TypeListAdapter) this.host;
                // Email and phone types follow the same steps: record the chosen type for the
                // list's highlight, show its text on the sheet's label, write type and label onto
                // the model, then close the popup.
                typeListAdapter.selectedType = ((SFEmailType) typeListAdapter.items.get(this.position)).getEmailType();
                TypeSelection emailSheet = (TypeSelection) typeListAdapter.itemClickListener;
                SFEmailType emailType = (SFEmailType) typeListAdapter.items.get(this.position);
                ((AppCompatTextView) emailSheet.typeLabel).setText(emailType.getEmailType());
                SFEmail email = (SFEmail) emailSheet.target;
                email.setType(emailType);
                email.setLabel(emailType.getEmailType());
                ((ActionPopup) emailSheet.pickerHolder.contextRef).dismiss();
                typeListAdapter.notifyDataSetChanged();
                break;
            case 6:
                TypeListAdapter typeListAdapter2 = (TypeListAdapter) this.host;
                typeListAdapter2.selectedType = ((SFPhoneNumberType) typeListAdapter2.items.get(this.position)).getPhoneType();
                TypeSelection phoneSheet = (TypeSelection) typeListAdapter2.itemClickListener;
                SFPhoneNumberType phoneType = (SFPhoneNumberType) typeListAdapter2.items.get(this.position);
                ((AppCompatTextView) phoneSheet.typeLabel).setText(phoneType.getPhoneType());
                SFPhoneNumber phoneNumber = (SFPhoneNumber) phoneSheet.target;
                phoneNumber.setType(phoneType);
                phoneNumber.setLabel(phoneType.getPhoneType());
                ((ActionPopup) phoneSheet.pickerHolder.contextRef).dismiss();
                typeListAdapter2.notifyDataSetChanged();
                break;
            default:
                // Any open in-call bottom sheet is dismissed before the call is rejected.
                BottomSheetDialog activeDialog = InCallFragment.callBottomSheet;
                if (activeDialog != null) {
                    activeDialog.dismiss();
                }
                EmailListAdapter multiTypeListAdapter = (EmailListAdapter) this.host;
                // The reply text is the string at the clicked position, sent while rejecting the
                // call held in the adapter's payload.
                ContactActions.rejectCall(multiTypeListAdapter.context, (Call) multiTypeListAdapter.payload, (String) ((ArrayList) multiTypeListAdapter.items).get(this.position));
                break;
        }
    }
}
