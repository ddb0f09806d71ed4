package com.zentarel.contactsdialer.dialpad.sf_models;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.telecom.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one telecom Call for the in-call screens. A conference call keeps the calls that joined it
 * in childCallModel; those are taken out of the top-level list. Name, number and photo are looked
 * up once and cached here.
 */
public class SFCallModel {
    private final Call call;
    private final List<SFCallModel> childCallModel = new ArrayList<>();
    // "CallIn" once the controller marks the call as incoming; every other call is outgoing.
    private String callType = "CallOut";
    private String name;
    private boolean nameFetched;
    private String phnNumber;
    private Bitmap userImg;
    private boolean userImgFetched;
    private boolean confressCall;
    private boolean partOfConfressCall;

    public SFCallModel(Call call) {
        this.call = call;
    }

    /**
     * Looks only at the models in the list, not at conference children. Returns null when no
     * model there wraps the call.
     */
    public static SFCallModel callModelForCall(List list, Call call) {
        for (Object item : list) {
            SFCallModel model = (SFCallModel) item;
            if (model.call == call) {
                return model;
            }
        }
        return null;
    }

    /**
     * Adds a model for the call to the list, unless one is already there, and returns it.
     */
    public static SFCallModel addNewCallModel(List list, Call call) {
        SFCallModel model = callModelForCall(list, call);
        if (model == null) {
            model = new SFCallModel(call);
            list.add(model);
        }
        return model;
    }

    public static void removeNewCallModel(List list, Call call) {
        SFCallModel model = callModelForCall(list, call);
        if (model != null) {
            list.remove(model);
        }
    }

    public Call getCall() {
        return call;
    }

    public Call.Details getCallDetails() {
        return call != null ? call.getDetails() : null;
    }

    public List<SFCallModel> getChildCallModel() {
        return childCallModel;
    }

    /**
     * The chronometer base (elapsedRealtime clock) for the time since the call connected; now
     * while it has not connected.
     */
    public long getBaseTime() {
        Call.Details details = getCallDetails();
        long now = SystemClock.elapsedRealtime();
        if (details == null || details.getConnectTimeMillis() <= 0) {
            return now;
        }
        return now - (System.currentTimeMillis() - details.getConnectTimeMillis());
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNameFetched() {
        return nameFetched;
    }

    public void setNameFetched(boolean nameFetched) {
        this.nameFetched = nameFetched;
    }

    public String getPhnNumber() {
        return phnNumber;
    }

    public void setPhnNumber(String phnNumber) {
        this.phnNumber = phnNumber;
    }

    public Bitmap getUserImg() {
        return userImg;
    }

    public void setUserImg(Bitmap userImg) {
        this.userImg = userImg;
    }

    public boolean isUserImgFetched() {
        return userImgFetched;
    }

    public void setUserImgFetched(boolean userImgFetched) {
        this.userImgFetched = userImgFetched;
    }

    public boolean isConfressCall() {
        return confressCall;
    }

    public void setConfressCall(boolean confressCall) {
        this.confressCall = confressCall;
    }

    public boolean isPartOfConfressCall() {
        return partOfConfressCall;
    }

    public void setPartOfConfressCall(boolean partOfConfressCall) {
        this.partOfConfressCall = partOfConfressCall;
    }
}
