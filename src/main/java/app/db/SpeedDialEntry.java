/*
 * Serializable speed-dial row whose dialNo, name, number and photoUri map to JSON keys of the same
 * names through Gson's SerializedName, plus a public int id.
 */
package app.db;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpeedDialEntry implements Serializable {
    @SerializedName("dialNo")
    private String dialNo;

    @SerializedName("name")
    private String name;

    @SerializedName("number")
    private String number;

    @SerializedName("photoUri")
    private String photoUri;

    public SpeedDialEntry() {}

    public final String getDialNo() { return dialNo; }
    public final String getName() { return name; }
    public final String getNumber() { return number; }
    public final String getPhotoUri() { return photoUri; }
    public final void setDialNo(String dialNo) { this.dialNo = dialNo; }
    public final void setName(String name) { this.name = name; }
    public final void setNumber(String number) { this.number = number; }
    public final void setPhotoUri(String photoUri) { this.photoUri = photoUri; }
    /**
     * Set directly by SpeedDialRepository from the table's id column.
     */
    public int id;

    /**
     * Ignores its int argument; findByDialNo builds rows through it.
     */
    public SpeedDialEntry(int i) {}
}
