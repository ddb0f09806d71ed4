/*
 * Confirms a bottom-sheet choice on the call-log detail screen by dismissing the sheet and queuing
 * a DispatchRunnable on the shared AppExecutors executor, using code 7 for mode 0 and code 9 for
 * any other mode.
 */
package app.callbacks;

import android.view.View;

import app.db.AppExecutors;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFCallLogDetailActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ExecutorClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;


    public final SFCallLogDetailActivity activity;


    public final int mode;

    public ExecutorClickListener(SFCallLogDetailActivity activity, BottomSheetDialog dialog, int i)
    {
        this.mode = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (this.mode) {
            case 0:
                // Mode 0 queues the work before dismissing, while the default branch dismisses
                // first, so the order differs between the modes.
                AppExecutors.getInstance().executor.execute(new DispatchRunnable(this,7));


                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();

                AppExecutors.getInstance().executor.execute(new DispatchRunnable(this,9));

        }
    }


}
