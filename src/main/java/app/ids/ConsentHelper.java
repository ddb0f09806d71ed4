/*
 * Wraps the UMP consent information obtained for a context; the static instance field starts null
 * and is never assigned inside this class.
 */
package app.ids;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentHelper {

    public static ConsentHelper instance;
    public final ConsentInformation consentInfo;

    public ConsentHelper(Context context) {
        consentInfo = UserMessagingPlatform.getConsentInformation(context);
    }
}
