package com.zentarel.contactsdialer.dialpad.sf_models;

/**
 * A row of the language picker: the language's name, its code and its flag drawable, and whether
 * it is the selected row.
 */
public class SFLanguageModel {
    private final String langName;
    private final String langCode;
    private final int langImage;
    private boolean selected;

    public SFLanguageModel(String langName, String langCode, int langImage) {
        this.langName = langName;
        this.langCode = langCode;
        this.langImage = langImage;
    }

    public String getLangName() {
        return langName;
    }

    public String getLangCode() {
        return langCode;
    }

    public int getLangImage() {
        return langImage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
