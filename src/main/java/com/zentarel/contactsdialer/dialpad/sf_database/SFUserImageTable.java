/*
 * Maps one stored user image to the ORMLite table UserImages, with image bytes, a creation time
 * and a generated id.
 */
package com.zentarel.contactsdialer.dialpad.sf_database;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(
   tableName = "UserImages"
)
public class SFUserImageTable {
   @DatabaseField(
      columnName = "createdOn"
   )
   public Date createdOn;
   @DatabaseField(
      columnName = "image",
      dataType = DataType.BYTE_ARRAY
   )
   public byte[] image;
   /**
    * ORMLite assigns this id on insert, so it has no setter and reads 0 before the row is saved.
    */
   @DatabaseField(
      columnName = "imageId",
      generatedId = true
   )
   private int imageId;

   public SFUserImageTable() {
      // New objects are stamped with the current time, which the stored value replaces when
      // ORMLite loads a row.
      Date now = new Date();
      this.createdOn = now;
   }

   public Date getCreatedOn() {
      return this.createdOn;
   }

   public byte[] getImage() {
      return this.image;
   }

   public int getImageId() {
      return this.imageId;
   }

   public void setCreatedOn(Date createdOn) {
      this.createdOn = createdOn;
   }

   public void setImage(byte[] image) {
      this.image = image;
   }
}
