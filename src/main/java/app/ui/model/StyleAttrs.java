/*
 * Holds one public single-element attribute array; the reference is final but its element stays
 * writable.
 */
package app.ui.model;

public abstract class StyleAttrs {
    public static final int[] attrs = {2130969444};
}
