/*
 * Receives the adapter position of a row after a left or right swipe.
 */
package app.swipe;

public interface SwipeListener {
    void onSwipeLeft(int position);
    void onSwipeRight(int position);
}
