/*
 * Three-value enumeration ALWAYS, ADAPTIVE, NEVER, carrying no data or behaviour.
 */
package app.ui.model;

public enum ShowMode {
    ALWAYS, ADAPTIVE, NEVER;

    private ShowMode() {
    }
}
