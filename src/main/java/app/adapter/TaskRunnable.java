package app.adapter;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import app.callbacks.TaskRunner;
import app.listener.IntentResultListener;
import app.util.BitmapCache;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_models.StorageModel;

import java.util.ArrayList;

/**
 * The mode chooses the action, and obj1, obj2 and position mean something different in each. Both
 * constructors fill the same fields, with their arguments in a different order.
 */
public final class TaskRunnable implements Runnable {
    public final Object obj1;
    public final int mode;
    public final int position;
    public final Object obj2;

    public TaskRunnable(Object obj1, Object obj2, int position, int mode) {
        this.mode = mode;
        this.obj1 = obj1;
        this.obj2 = obj2;
        this.position = position;
    }

    public TaskRunnable(Object obj2, int position, Object obj1, int mode) {
        this.mode = mode;
        this.obj2 = obj2;
        this.position = position;
        this.obj1 = obj1;
    }

    public void run() {
        switch (this.mode) {
            case 0:
                // Mode 0: obj2 is a MultiTypeListAdapter. The cached bitmap for the call number at
                // position is handed to the main looper as TaskRunner mode 9.
                final String phNumber = ((StorageModel) ((ArrayList) ((MultiTypeListAdapter) this.obj2).items).get(this.position)).getCallNumber();
                final SFApplication appInstance  = SFApplication.instance;
                final Bitmap bmImg = BitmapCache.getBitmap(phNumber);

                new Handler(Looper.getMainLooper()).post(
                        new TaskRunner(9, this, bmImg)
                );
            break;
            case 1:
                ((IntentResultListener) this.obj1)._m_grantedResult(this.position, (Intent) this.obj2);
                break;
            case 2:
                ((SystemForegroundService) this.obj2).i.notify(this.position, (Notification) this.obj1);
                break;
            default:
                // Any other mode: obj1 is a TextView, obj2 a Typeface, and position the style.
                Typeface tmp = (Typeface) this.obj2;
                ((TextView) this.obj1).setTypeface(tmp, this.position);
                break;
        }
    }
}
