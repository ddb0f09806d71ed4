/*
 * Serializable singleton with no state, shared through its INSTANCE field.
 */
package app.reflect;

import java.io.Serializable;

public final class NoReceiver implements Serializable {
    public static final NoReceiver INSTANCE = new NoReceiver();
}
