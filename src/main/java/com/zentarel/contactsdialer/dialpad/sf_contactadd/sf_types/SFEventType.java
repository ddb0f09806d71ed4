/*
 * Lists the kinds of contact event, each paired with a readable label returned by getEventType.
 */
package com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types;

public enum SFEventType {
   BIRTH_DAY("Birthday"),
   ANNIVERSARY("Anniversary"),
   OTHER("Other");

   private final String eventType;

   private SFEventType(String eventType) {
      this.eventType = eventType;
   }

   public final String getEventType() {
      return this.eventType;
   }
}
