/*
 * Serializable mutable box around one boolean, printed as its current value.
 */
package app.reflect;

import java.io.Serializable;

public final class BooleanRef implements Serializable {

    public boolean value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
