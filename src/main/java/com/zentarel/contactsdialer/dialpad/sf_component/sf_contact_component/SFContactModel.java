package com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component;

import android.graphics.Bitmap;

import com.zentarel.contactsdialer.dialpad.sf_models.SFEmailModel;
import com.zentarel.contactsdialer.dialpad.sf_models.SFPhoneModel;

import java.util.ArrayList;

/**
 * A contact as the lists show it, passed between screens as Gson JSON. A model with only
 * firstLetter set (id null) is a letter header row. userImage is a loaded Bitmap, never part of
 * the JSON.
 */
public class SFContactModel {
    private String id;
    private int raw_contact_id;
    private String name;
    private String displayNumber;
    private String imgUri;
    private String accountName;
    private String accountType;
    private String firstLetter;
    private ArrayList<SFPhoneModel> numbers = new ArrayList<>();
    private ArrayList<SFEmailModel> emailList;
    private boolean hasNumber;
    // -1 means no avatar colour has been picked yet.
    private int colorCode = -1;
    private boolean selected;
    private boolean favorite;
    private transient Bitmap userImage;
    private boolean userImagePresentChecked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRaw_contact_id() {
        return raw_contact_id;
    }

    public void setRaw_contact_id(int raw_contact_id) {
        this.raw_contact_id = raw_contact_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayNumber() {
        return displayNumber;
    }

    public void setDisplayNumber(String displayNumber) {
        this.displayNumber = displayNumber;
    }

    public String getImgUri() {
        return imgUri;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public ArrayList<SFPhoneModel> getNumbers() {
        return numbers;
    }

    public void setNumbers(ArrayList<SFPhoneModel> numbers) {
        this.numbers = numbers;
    }

    public ArrayList<SFEmailModel> getEmailList() {
        return emailList;
    }

    public void setEmailList(ArrayList<SFEmailModel> emailList) {
        this.emailList = emailList;
    }

    /**
     * All numbers with only their digits kept, separated by spaces, for matching digits typed on
     * the dial pad.
     */
    public String getSearchAblePhoneNumbers() {
        StringBuilder builder = new StringBuilder();
        if (numbers != null) {
            for (SFPhoneModel number : numbers) {
                if (number.getCallNumber() != null) {
                    builder.append(number.getCallNumber().replaceAll("[^0-9]", "")).append(' ');
                }
            }
        }
        return builder.toString().trim();
    }

    public void setHasNumber(boolean hasNumber) {
        this.hasNumber = hasNumber;
    }

    public int getColorCode() {
        return colorCode;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setUserImage(Bitmap userImage) {
        this.userImage = userImage;
    }

    public void setUserImagePresentChecked(boolean userImagePresentChecked) {
        this.userImagePresentChecked = userImagePresentChecked;
    }
}
