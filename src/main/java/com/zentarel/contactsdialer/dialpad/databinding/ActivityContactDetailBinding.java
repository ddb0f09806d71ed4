package com.zentarel.contactsdialer.dialpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class ActivityContactDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialCardView ivBack;

    @NonNull
    public final MaterialCardView ivMore;

    @NonNull
    public final AppCompatImageView userImg;

    @NonNull
    public final AppCompatTextView tvLetter;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final MaterialCardView callBtn;

    @NonNull
    public final MaterialCardView messageBtn;

    @NonNull
    public final MaterialCardView videoCall;

    @NonNull
    public final MaterialCardView emailBtn;

    @NonNull
    public final LinearLayoutCompat favoriteLayout;

    @NonNull
    public final AppCompatImageView favoriteIcon;

    @NonNull
    public final AppCompatTextView favoriteLabel;

    @NonNull
    public final LinearLayoutCompat linEdit;

    @NonNull
    public final LinearLayoutCompat linShare;

    @NonNull
    public final MaterialCardView btnHistory;

    @NonNull
    public final MaterialCardView btnStorageLocation;

    @NonNull
    public final RecyclerView rcvPhoneNumber;

    @NonNull
    public final MaterialCardView cardEmails;

    @NonNull
    public final RecyclerView rvEmails;

    @NonNull
    public final RecyclerView contactList;

    @NonNull
    public final AppCompatTextView contactListHeader;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final RelativeLayout adView;

    public ActivityContactDetailBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView ivBack, @NonNull MaterialCardView ivMore, @NonNull AppCompatImageView userImg, @NonNull AppCompatTextView tvLetter, @NonNull AppCompatTextView tvName, @NonNull MaterialCardView callBtn, @NonNull MaterialCardView messageBtn, @NonNull MaterialCardView videoCall, @NonNull MaterialCardView emailBtn, @NonNull LinearLayoutCompat favoriteLayout, @NonNull AppCompatImageView favoriteIcon, @NonNull AppCompatTextView favoriteLabel, @NonNull LinearLayoutCompat linEdit, @NonNull LinearLayoutCompat linShare, @NonNull MaterialCardView btnHistory, @NonNull MaterialCardView btnStorageLocation, @NonNull RecyclerView rcvPhoneNumber, @NonNull MaterialCardView cardEmails, @NonNull RecyclerView rvEmails, @NonNull RecyclerView contactList, @NonNull AppCompatTextView contactListHeader, @NonNull FrameLayout adFrame, @NonNull RelativeLayout adView) {
        this.root = rootView;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.userImg = userImg;
        this.tvLetter = tvLetter;
        this.tvName = tvName;
        this.callBtn = callBtn;
        this.messageBtn = messageBtn;
        this.videoCall = videoCall;
        this.emailBtn = emailBtn;
        this.favoriteLayout = favoriteLayout;
        this.favoriteIcon = favoriteIcon;
        this.favoriteLabel = favoriteLabel;
        this.linEdit = linEdit;
        this.linShare = linShare;
        this.btnHistory = btnHistory;
        this.btnStorageLocation = btnStorageLocation;
        this.rcvPhoneNumber = rcvPhoneNumber;
        this.cardEmails = cardEmails;
        this.rvEmails = rvEmails;
        this.contactList = contactList;
        this.contactListHeader = contactListHeader;
        this.adFrame = adFrame;
        this.adView = adView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.ivMore;
            MaterialCardView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = ViewIds.user_img;
            AppCompatImageView userImg = ViewBindings.findChildViewById(rootView, id);
            if (userImg == null) {
                break missingId;
            }

            id = ViewIds.tvLetter;
            AppCompatTextView tvLetter = ViewBindings.findChildViewById(rootView, id);
            if (tvLetter == null) {
                break missingId;
            }

            id = ViewIds.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ViewIds.call_btn;
            MaterialCardView callBtn = ViewBindings.findChildViewById(rootView, id);
            if (callBtn == null) {
                break missingId;
            }

            id = ViewIds.message_btn;
            MaterialCardView messageBtn = ViewBindings.findChildViewById(rootView, id);
            if (messageBtn == null) {
                break missingId;
            }

            id = ViewIds.video_call;
            MaterialCardView videoCall = ViewBindings.findChildViewById(rootView, id);
            if (videoCall == null) {
                break missingId;
            }

            id = ViewIds.email_btn;
            MaterialCardView emailBtn = ViewBindings.findChildViewById(rootView, id);
            if (emailBtn == null) {
                break missingId;
            }

            id = ViewIds.linFavorite;
            LinearLayoutCompat favoriteLayout = ViewBindings.findChildViewById(rootView, id);
            if (favoriteLayout == null) {
                break missingId;
            }

            id = ViewIds.ivFavorite;
            AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (favoriteIcon == null) {
                break missingId;
            }

            id = ViewIds.tvFavorite;
            AppCompatTextView favoriteLabel = ViewBindings.findChildViewById(rootView, id);
            if (favoriteLabel == null) {
                break missingId;
            }

            id = ViewIds.linEdit;
            LinearLayoutCompat linEdit = ViewBindings.findChildViewById(rootView, id);
            if (linEdit == null) {
                break missingId;
            }

            id = ViewIds.linShare;
            LinearLayoutCompat linShare = ViewBindings.findChildViewById(rootView, id);
            if (linShare == null) {
                break missingId;
            }

            id = ViewIds.btnHistory;
            MaterialCardView btnHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnHistory == null) {
                break missingId;
            }

            id = ViewIds.btnStorageLocation;
            MaterialCardView btnStorageLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnStorageLocation == null) {
                break missingId;
            }

            id = ViewIds.rcvPhoneNumber;
            RecyclerView rcvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (rcvPhoneNumber == null) {
                break missingId;
            }

            id = ViewIds.cardEmails;
            MaterialCardView cardEmails = ViewBindings.findChildViewById(rootView, id);
            if (cardEmails == null) {
                break missingId;
            }

            id = ViewIds.rvEmails;
            RecyclerView rvEmails = ViewBindings.findChildViewById(rootView, id);
            if (rvEmails == null) {
                break missingId;
            }

            id = ViewIds.rVCallLog;
            RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
            if (contactList == null) {
                break missingId;
            }

            id = ViewIds.label_header;
            AppCompatTextView contactListHeader = ViewBindings.findChildViewById(rootView, id);
            if (contactListHeader == null) {
                break missingId;
            }

            id = ViewIds.frameMain;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = ViewIds.ad_rl;
            RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            return new ActivityContactDetailBinding((RelativeLayout) rootView, ivBack, ivMore, userImg, tvLetter, tvName, callBtn, messageBtn, videoCall, emailBtn, favoriteLayout, favoriteIcon, favoriteLabel, linEdit, linShare, btnHistory, btnStorageLocation, rcvPhoneNumber, cardEmails, rvEmails, contactList, contactListHeader, adFrame, adView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
