package app.adapter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;


import app.callbacks.TaskRunner;
import app.photos.PhotoLoader;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_models.StorageModel;

import java.util.ArrayList;

/**
 * The mode chooses the action, and obj1, obj2 and position mean something different in each.
 */
public final class TaskRunnable implements Runnable {
    public final Object obj1;
    public final int mode;
    public final int position;
    public final Object obj2;

    public TaskRunnable(Object obj2, int position, Object obj1, int mode) {
        this.mode = mode;
        this.obj2 = obj2;
        this.position = position;
        this.obj1 = obj1;
    }

    public void run() {
        switch (this.mode) {
            case 0:
                // Mode 0: obj2 is a EmailListAdapter. The cached bitmap for the call number at
                // position is handed to the main looper as TaskRunner mode 9.
                final String phNumber = ((StorageModel) ((ArrayList) ((EmailListAdapter) this.obj2).items).get(this.position)).getCallNumber();
                final SFApplication appInstance  = SFApplication.instance;
                final Bitmap bmImg = PhotoLoader.loadBitmap(phNumber);

                new Handler(Looper.getMainLooper()).post(
                        new TaskRunner(9, this, bmImg)
                );
            break;
        }
    }
}
