/*
 * Holds one contact's name parts, photo, starred flag, phone numbers, emails, events, notes,
 * company and job details, and account type as a plain Serializable data object. The constructor
 * fills every field at once, but afterwards only some fields can change: the photo URI, source,
 * middle name, prefix, suffix and surname are final and have no setters. Lists are stored and
 * returned by reference, so a caller that edits a list returned by a getter edits this contact
 * too.
 */
package com.zentarel.contactsdialer.dialpad.sf_contactadd.sf_model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this object also writes the SFEmail, SFEvent and SFPhoneNumber elements of
 * its lists, which are themselves Serializable.
 */
public final class SFContact implements Serializable {
    private String accountType;
    private String company;
    private ArrayList<SFEmail> contactEmail;
    private ArrayList<SFEvent> contactEvent;
    /**
     * The two ids are plain ints with no checks, and their setters change each one independently.
     */
    private int contactId;
    private boolean contactIsStared;
    /**
     * Notes are plain strings, kept in the order of the list given.
     */
    private ArrayList<String> contactNotes;
    private ArrayList<SFPhoneNumber> contactNumber;
    /**
     * Final fields are fixed by the constructor, so changing one of them means building a new
     * SFContact.
     */
    private final String contactPhotoUri;
    private final String contactSource;
    private String firstName;
    private String jobPosition;
    private String jobTitle;
    private final String middleName;
    private final String namePrefix;
    private final String nameSuffix;
    private int rawContactId;
    private final String surName;

    /**
     * Assigns each argument unchanged, with no null checks or copying, so null lists or names stay
     * null and any list passed in is shared with the caller.
     */
    public SFContact(int contactId, int rawContactId, String namePrefix, String firstName, String middleName, String surName, String nameSuffix, String contactPhotoUri, boolean contactIsStared, ArrayList<SFPhoneNumber> contactNumber, ArrayList<SFEmail> contactEmail, ArrayList<SFEvent> contactEvent, String contactSource, ArrayList<String> contactNotes, String company, String jobPosition, String jobTitle, String accountType) {
        this.contactId = contactId;
        this.rawContactId = rawContactId;
        this.namePrefix = namePrefix;
        this.firstName = firstName;
        this.middleName = middleName;
        this.surName = surName;
        this.nameSuffix = nameSuffix;
        this.contactPhotoUri = contactPhotoUri;
        this.contactIsStared = contactIsStared;
        this.contactNumber = contactNumber;
        this.contactEmail = contactEmail;
        this.contactEvent = contactEvent;
        this.contactSource = contactSource;
        this.contactNotes = contactNotes;
        this.company = company;
        this.jobPosition = jobPosition;
        this.jobTitle = jobTitle;
        this.accountType = accountType;
    }

    /**
     * Unlike the other accessors, getAccountType and setAccountType are not final, though the
     * class itself is final so they cannot be overridden anyway.
     */
    public String getAccountType() {
        return this.accountType;
    }

    public final String getCompany() {
        return this.company;
    }

    public final ArrayList<SFEmail> getContactEmail() {
        return this.contactEmail;
    }

    public final ArrayList<SFEvent> getContactEvent() {
        return this.contactEvent;
    }

    public final int getContactId() {
        return this.contactId;
    }

    public final boolean getContactIsStared() {
        return this.contactIsStared;
    }

    public final ArrayList<String> getContactNotes() {
        return this.contactNotes;
    }

    public final ArrayList<SFPhoneNumber> getContactNumber() {
        return this.contactNumber;
    }

    public final String getContactPhotoUri() {
        return this.contactPhotoUri;
    }

    public final String getContactSource() {
        return this.contactSource;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getJobPosition() {
        return this.jobPosition;
    }

    public final String getJobTitle() {
        return this.jobTitle;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getNamePrefix() {
        return this.namePrefix;
    }

    public final String getNameSuffix() {
        return this.nameSuffix;
    }

    public final int getRawContactId() {
        return this.rawContactId;
    }

    public final String getSurName() {
        return this.surName;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public final void setCompany(String company) {
        this.company = company;
    }

    /**
     * Replaces the whole email list reference and leaves the old list unmodified.
     */
    public final void setContactEmail(ArrayList<SFEmail> contactEmail) {
        this.contactEmail = contactEmail;
    }

    public final void setContactEvent(ArrayList<SFEvent> contactEvent) {
        this.contactEvent = contactEvent;
    }

    public final void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public final void setContactIsStared(boolean contactIsStared) {
        this.contactIsStared = contactIsStared;
    }

    public final void setContactNotes(ArrayList<String> contactNotes) {
        this.contactNotes = contactNotes;
    }

    public final void setContactNumber(ArrayList<SFPhoneNumber> contactNumber) {
        this.contactNumber = contactNumber;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public final void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public final void setRawContactId(int rawContactId) {
        this.rawContactId = rawContactId;
    }
}
