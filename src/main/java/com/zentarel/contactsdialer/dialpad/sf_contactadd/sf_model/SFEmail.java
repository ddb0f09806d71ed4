/*
 * Holds one email address with its type and a free-text label; all three fields can be changed
 * through setters, and nothing checks them for null.
 */
package com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFEmailType;

import java.io.Serializable;

public final class SFEmail implements Serializable {
    private String label;
    private SFEmailType type;
    private String value;

    /**
     * Stores value, type and label as given; the six-argument constructor also ends up here.
     */
    public SFEmail(String value, SFEmailType type, String label) {
        this.value = value;
        this.type = type;
        this.label = label;
    }

    // Extra arguments are ignored; delegates to the three-argument constructor.
    public SFEmail(String value, SFEmailType type, String label, Boolean flag, int defaultsMask, DefaultConstructorMarker marker) {
        this(value, type, label);
    }

    public final String getLabel() {
        return this.label;
    }

    public final SFEmailType getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * The label is kept alongside the type rather than derived from it, so changing one does not
     * change the other.
     */
    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setType(SFEmailType type) {
        this.type = type;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
