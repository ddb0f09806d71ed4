package call.popup;

/**
 * Callback of CallNotificationManager.updateState (WrapperHolder, ActivityContext).
 */
public interface CallEventListener {
    void onPageChanged(int page);

    void onItemSelected(int pos);

    void onSeekProgress(int progress, float fraction);

    void onCallsLoaded(Object result);
}
