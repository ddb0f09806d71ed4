/*
 * Handles the action buttons of a bottom sheet opened from the main menu. Kind 0 starts one thread
 * per entry in the activity's search results, giving each entry's index to a
 * DeferredCallbackRunnable, then shows a deletion toast and closes the sheet. Any other kind gives
 * a DispatchTask with code 2 and a main-thread handler to a single-thread executor.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DeleteContactClickListener implements View.OnClickListener {
    public final MainMenuClickListener owner;
    public final BottomSheetDialog dialog;
    public final int kind;

    public DeleteContactClickListener(MainMenuClickListener owner, BottomSheetDialog dialog, int i) {
        this.kind = i;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        BottomSheetDialog bottomSheetDialog = dialog;
        MainMenuClickListener menuClickListener = owner;
        switch (i) {
            case 0:
                for (int i2 = 0; i2 < menuClickListener.activity.searchResults.size(); i2++) {
                    new Thread(new DeferredCallbackRunnable(i2, 0, this)).start();
                }
                // The toast appears as soon as the threads are started, before any of them has
                // finished.
                Toast.makeText(menuClickListener.activity, "Contact deleted.", Toast.LENGTH_SHORT).show();
                bottomSheetDialog.dismiss();
                break;
            default:
                ExecutorService bgExecutor = Executors.newSingleThreadExecutor();
                Handler mainHandler = new Handler(Looper.getMainLooper());
                int n = 2;
                bgExecutor.execute(new DispatchTask(n, this, mainHandler));
                // shutdown lets the queued task run but accepts no new work, so the executor's
                // thread ends after that task.
                bgExecutor.shutdown();
                bottomSheetDialog.dismiss();
                break;
        }
    }
}
