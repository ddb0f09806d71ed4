/*
 * Serializable mutable box around one object, printed through String.valueOf, so null prints as
 * null.
 */
package app.reflect;

import java.io.Serializable;

public final class ObjectRef implements Serializable {

    public Object value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
