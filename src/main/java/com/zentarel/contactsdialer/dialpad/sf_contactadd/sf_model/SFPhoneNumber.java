/*
 * Holds one phone number as entered, its normalized form, its type and a label; the two number
 * strings are stored independently and never derived from each other here.
 */
package com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model;

import com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types.SFPhoneNumberType;

import java.io.Serializable;

public final class SFPhoneNumber implements Serializable {
   private String label;
   private String normalizedNumber;
   private SFPhoneNumberType type;
   private String value;

   /**
    * Stores all four arguments as given, with no formatting or null checks.
    */
   public SFPhoneNumber(String value, SFPhoneNumberType type, String label, String normalizedNumber) {
      this.value = value;
      this.type = type;
      this.label = label;
      this.normalizedNumber = normalizedNumber;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getNormalizedNumber() {
      return this.normalizedNumber;
   }

   public final SFPhoneNumberType getType() {
      return this.type;
   }

   public final String getValue() {
      return this.value;
   }

   public final void setLabel(String label) {
      this.label = label;
   }

   public final void setNormalizedNumber(String normalizedNumber) {
      this.normalizedNumber = normalizedNumber;
   }

   public final void setType(SFPhoneNumberType type) {
      this.type = type;
   }

   /**
    * Setting value leaves normalizedNumber untouched, so a caller that changes the number also
    * sets the normalized form.
    */
   public final void setValue(String value) {
      this.value = value;
   }
}
