package com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_types;

public enum SFEmailType {
   /**
    * getEmailType returns the display text, e.g. MOBILE gives "Mobile", not the constant name.
    * The order is the one DialerHelper.emailTypeFromInt maps 0 to 4 to.
    */
   MOBILE("Mobile"),
   WORK("Work"),
   HOME("Home"),
   MAIN("Main"),
   OTHER("Other");

   private final String emailType;

   private SFEmailType(String emailType) {
      this.emailType = emailType;
   }

   public final String getEmailType() {
      return this.emailType;
   }
}
