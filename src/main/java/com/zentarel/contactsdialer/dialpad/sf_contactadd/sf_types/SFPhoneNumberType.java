package com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types;

public enum SFPhoneNumberType {
   /**
    * getPhoneType returns the display text, e.g. WORK_FAX gives "Work Fax", not the constant name.
    * The order is the one DialerHelper.phoneNumberTypeFromString maps the codes "0" to "7" to.
    */
   MOBILE("Mobile"),
   WORK("Work"),
   HOME("Home"),
   MAIN("Main"),
   WORK_FAX("Work Fax"),
   HOME_FOX("Home Fax"),
   PAGER("Pager"),
   OTHER("Other");

   private final String phoneType;

   private SFPhoneNumberType(String phoneType) {
      this.phoneType = phoneType;
   }

   public final String getPhoneType() {
      return this.phoneType;
   }
}
