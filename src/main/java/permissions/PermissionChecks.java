package permissions;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import java.lang.reflect.Method;

import util.ViewFinder;

/**
 * The MIUI "start in background / show pop-up windows" grant (app op 10021), which an in-call
 * screen needs on Xiaomi phones. Other phones have no such grant, so it counts as given.
 */
public final class PermissionChecks {

    private static final int OP_BACKGROUND_START_ACTIVITY = 10021;

    public static boolean isGranted(Context context) {
        if (!ViewFinder.isMiui()) {
            return true;
        }
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int mode = (Integer) method.invoke(manager, OP_BACKGROUND_START_ACTIVITY, Process.myUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return true;
        }
    }
}
