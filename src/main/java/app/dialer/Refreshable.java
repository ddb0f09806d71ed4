/*
 * Single-method callback that redraws a view from its current state.
 */
package app.dialer;

public interface Refreshable
{
    public abstract void refresh();
}
