/*
 * Static helpers that each wrap one platform call: building a DelegateLastClassLoader over a path
 * string and a parent loader, and setting show-when-locked or turn-screen-on on an activity so it
 * can appear over the lock screen.
 */
package app.callbacks;

import android.app.Activity;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFParentCallAcitvity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityHelper {
    /**
     * The returned loader looks in str before asking the parent, the reverse of the usual
     * parent-first order.
     */
    public static DelegateLastClassLoader createClassLoader(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void doNothing() {
    }

    public static void showActivityWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void showParentWhenLocked(SFParentCallAcitvity sFParentCallAcitvity) {
        sFParentCallAcitvity.setShowWhenLocked(true);
    }

    public static void turnParentScreenOn(SFParentCallAcitvity sFParentCallAcitvity) {
        sFParentCallAcitvity.setTurnScreenOn(true);
    }
}
