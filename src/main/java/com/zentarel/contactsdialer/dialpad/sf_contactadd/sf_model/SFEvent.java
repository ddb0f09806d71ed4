/*
 * Holds one contact event as a value string paired with an SFEventType; the value is not parsed or
 * validated here.
 */
package com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model;

import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFEventType;

import java.io.Serializable;

public final class SFEvent implements Serializable {
    private SFEventType type;
    private String value;

    /**
     * Both fields can still be changed through their setters after construction.
     */
    public SFEvent(String value, SFEventType type) {
        this.value = value;
        this.type = type;
    }

    public final SFEventType getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setType(SFEventType type) {
        this.type = type;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
