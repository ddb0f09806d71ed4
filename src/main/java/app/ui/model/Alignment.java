/*
 * Three-value enumeration START, CENTER, END, carrying no data or behaviour.
 */
package app.ui.model;

public enum Alignment {
    START, CENTER, END;

    private Alignment() {
    }
}
