/*
 * Serializable holder pairing an int id, a call id string and a long timestamp.
 */
package app.db;

import java.io.Serializable;

public final class CallRecord implements Serializable {
    public int id;
    public String callId;
    public long timestamp;
}
