/*
 * Unbound property reference base whose owner is fixed to the Firebase Timestamp class, with zero
 * flags.
 */
package app.reflect;

import com.google.firebase.Timestamp;

public abstract class TimestampPropertyReference extends PropertyReference {

    public TimestampPropertyReference(String str, String str2) {
        super(CallableConstants.NO_RECEIVER, Timestamp.class, str, str2, 0);
    }
}
