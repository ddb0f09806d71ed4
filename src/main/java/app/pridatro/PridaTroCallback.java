/*
 * Receives the floating call head's button actions: go back to the call, or end it.
 */
package app.pridatro;

public interface PridaTroCallback {
    void onExpand();

    void onEndCall();
}
