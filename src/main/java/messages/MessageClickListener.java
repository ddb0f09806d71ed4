package messages;

import com.zentarel.contactsdialer.dialpad.R;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFQuickResponseActivity;

import java.util.ArrayList;

import app.adapter.ActionClickListener;
import app.adapter.MultiViewAdapter;
import app.callbacks.DismissClickListener;
import app.db.ResponsePrefs;
import app.dialog.AddResponseDialogBinding;

/**
 * A quick-response row of MultiViewAdapter (kind 4). mode 0 is the delete card: the response is
 * removed and the list saved. mode 1 is the row: a sheet opens with the response to edit, and its
 * save button (ActionClickListener) puts the new text in its place.
 */
public final class MessageClickListener implements View.OnClickListener {

    public final MultiViewAdapter adapter;
    public final int position;
    public final int mode;

    public MessageClickListener(MultiViewAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        ArrayList responses = (ArrayList) adapter.items;
        switch (mode) {
            case 0:
                responses.remove(position);
                ResponsePrefs prefs = (ResponsePrefs) adapter.contextRef;
                prefs.saveResponseKeys(new ArrayList<>());
                prefs.saveResponseKeys(responses);
                adapter.notifyDataSetChanged();
                break;
            default:
                SFQuickResponseActivity activity = (SFQuickResponseActivity) adapter.context;
                BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.SheetDialog);
                AddResponseDialogBinding sheet = AddResponseDialogBinding.inflate(activity.getLayoutInflater());
                dialog.setContentView(sheet.getRoot());
                sheet.messageInput.setText((CharSequence) responses.get(position));
                sheet.txtCancel.setOnClickListener(new DismissClickListener(dialog, 15));
                sheet.txtAdd.setOnClickListener(new ActionClickListener(activity, sheet, position, dialog, 2));
                dialog.show();
        }
    }
}
