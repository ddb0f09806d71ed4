/*
 * Click handler that opens a bottom sheet of options for one call log entry. It reaches the
 * CallLogAdapterHolder through the adapter's accountSource filter and stores the entry's number
 * there. It then wires the sheet's addContactOption and speedDialOption views to listeners built
 * from that filter, the number and the dialog.
 */
package app.calllog;

import com.zentarel.contactsdialer.dialpad.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.callbacks.ActionClickListener;
import app.callbacks.MultiClickListener;
import com.zentarel.contactsdialer.dialpad.databinding.BottomSheetAddOptionsBinding;
import app.db.CallLogEntry;
import app.calllog.CallLogFilter;
import app.recents.CallLogAdapterHolder;
import app.recents.DialogDismissListener;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OptionsClickListener implements View.OnClickListener {
    public final CallLogAdapter2 adapter;
    public final CallLogEntry callLog;

    public OptionsClickListener(CallLogAdapter2 adapter, CallLogEntry callLog) {
        this.adapter = adapter;
        this.callLog = callLog;
    }

    @Override
    public final void onClick(View view) {
        final CallLogFilter call = adapter.accountSource;
        final String number = callLog.number;

        // The cast requires accountSource.target to be a CallLogAdapterHolder. selectedNumber is
        // set before the sheet appears, so any handler reading it sees this entry's number until
        // another options click replaces it.
        CallLogAdapterHolder call1 = (CallLogAdapterHolder) call.target;
        call1.selectedNumber = number;

        BottomSheetAddOptionsBinding inflate = BottomSheetAddOptionsBinding.inflate(call1.activity.getLayoutInflater());
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(call1.binding.container.getContext(), R.style.SheetDialog);

        bottomSheetDialog.setContentView((FrameLayout) inflate.root);

        // Reads the static SFMainActivity.instance, which must be set; the navigation bar is
        // hidden only while the selection layout is visible.
        if (SFMainActivity.instance.binding.selectionLayout.getVisibility() == View.VISIBLE) {
            SFMainActivity.instance.binding.navigationBar.setVisibility(View.INVISIBLE);
        }
        bottomSheetDialog.setOnDismissListener(new DialogDismissListener());
        ((AppCompatTextView) inflate.addContactOption).setOnClickListener(new MultiClickListener(call, 5, number, bottomSheetDialog));
        ((AppCompatTextView) inflate.speedDialOption).setOnClickListener(new ActionClickListener(20, call, bottomSheetDialog));
        bottomSheetDialog.show();
    }
}
