/*
 * Immutable value object that pairs a work spec id string with a generation and a system id, and
 * compares and hashes all three fields.
 */
package dialer.util;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo that = (SystemIdInfo) other;
        // workSpecId is compared through c5.i_2.a, and the ints are compared by value.
        if (!c5.i_2.a(this.workSpecId, that.workSpecId)) {
            return false;
        }
        if (this.generation != that.generation) {
            return false;
        }
        return this.systemId == that.systemId;
    }

    @Override
    public final int hashCode() {
        int result = workSpecId.hashCode();
        return Integer.hashCode(this.systemId) + ((Integer.hashCode(this.generation) + (result * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ')';
    }
}
