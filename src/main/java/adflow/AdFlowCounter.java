package adflow;

/**
 * Bounds the splash's wait for an app-open ad: each check uses one step, and the splash moves on
 * once no step is left.
 */
public final class AdFlowCounter {
    public int remaining;

    public AdFlowCounter(int steps) {
        this.remaining = steps;
    }

    /** Uses one step; false once none is left. */
    public boolean next() {
        if (remaining <= 0) {
            return false;
        }
        remaining--;
        return true;
    }
}
