/*
 * Callback that receives the position of a selected storage entry.
 */
package app.picker;

public interface OnStorageSelectedListener {
    void onSelected(int position);
}
