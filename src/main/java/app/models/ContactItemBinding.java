package app.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class ContactItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialCardView cardMain;

    @NonNull
    public final CardView cardProfile;

    @NonNull
    public final AppCompatTextView numberTypeText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView callButton;

    @NonNull
    public final AppCompatImageView detailButton;

    @NonNull
    public final AppCompatImageView whatsAppButton;

    @NonNull
    public final AppCompatImageView simIcon1;

    @NonNull
    public final AppCompatImageView simIcon2;

    @NonNull
    public final AppCompatImageView dialButton;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final LinearLayoutCompat linSimMain;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final LinearLayoutCompat optionIcon;

    @NonNull
    public final AppCompatImageView selectIcon;

    @NonNull
    public final RelativeLayout simLayout1;

    @NonNull
    public final RelativeLayout simLayout2;

    @NonNull
    public final TextView simText1;

    @NonNull
    public final AppCompatTextView simText2;

    @NonNull
    public final AppCompatTextView timeText1;

    @NonNull
    public final AppCompatTextView timeText2;

    @NonNull
    public final LinearLayoutCompat optionsButton;

    @NonNull
    public final AppCompatTextView initialText;

    @NonNull
    public final AppCompatTextView callInfoText;

    @NonNull
    public final AppCompatImageView callTypeIcon;

    @NonNull
    public final AppCompatImageView avatarBackground;

    @NonNull
    public final AppCompatImageView photoImage;

    @NonNull
    public final View divider;

    public ContactItemBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardMain, @NonNull CardView cardProfile, @NonNull AppCompatTextView numberTypeText, @NonNull FrameLayout frame, @NonNull AppCompatImageView callButton, @NonNull AppCompatImageView detailButton, @NonNull AppCompatImageView whatsAppButton, @NonNull AppCompatImageView simIcon1, @NonNull AppCompatImageView simIcon2, @NonNull AppCompatImageView dialButton, @NonNull RelativeLayout itemLayout, @NonNull LinearLayoutCompat linSimMain, @NonNull AppCompatTextView name, @NonNull LinearLayoutCompat optionIcon, @NonNull AppCompatImageView selectIcon, @NonNull RelativeLayout simLayout1, @NonNull RelativeLayout simLayout2, @NonNull TextView simText1, @NonNull AppCompatTextView simText2, @NonNull AppCompatTextView timeText1, @NonNull AppCompatTextView timeText2, @NonNull LinearLayoutCompat optionsButton, @NonNull AppCompatTextView initialText, @NonNull AppCompatTextView callInfoText, @NonNull AppCompatImageView callTypeIcon, @NonNull AppCompatImageView avatarBackground, @NonNull AppCompatImageView photoImage, @NonNull View divider) {
        this.root = rootView;
        this.cardMain = cardMain;
        this.cardProfile = cardProfile;
        this.numberTypeText = numberTypeText;
        this.frame = frame;
        this.callButton = callButton;
        this.detailButton = detailButton;
        this.whatsAppButton = whatsAppButton;
        this.simIcon1 = simIcon1;
        this.simIcon2 = simIcon2;
        this.dialButton = dialButton;
        this.itemLayout = itemLayout;
        this.linSimMain = linSimMain;
        this.name = name;
        this.optionIcon = optionIcon;
        this.selectIcon = selectIcon;
        this.simLayout1 = simLayout1;
        this.simLayout2 = simLayout2;
        this.simText1 = simText1;
        this.simText2 = simText2;
        this.timeText1 = timeText1;
        this.timeText2 = timeText2;
        this.optionsButton = optionsButton;
        this.initialText = initialText;
        this.callInfoText = callInfoText;
        this.callTypeIcon = callTypeIcon;
        this.avatarBackground = avatarBackground;
        this.photoImage = photoImage;
        this.divider = divider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_call_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.cardMain;
            MaterialCardView cardMain = ViewBindings.findChildViewById(rootView, id);
            if (cardMain == null) {
                break missingId;
            }

            id = ViewIds.cardProfile;
            CardView cardProfile = ViewBindings.findChildViewById(rootView, id);
            if (cardProfile == null) {
                break missingId;
            }

            id = ViewIds.contactNumber;
            AppCompatTextView numberTypeText = ViewBindings.findChildViewById(rootView, id);
            if (numberTypeText == null) {
                break missingId;
            }

            id = ViewIds.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = ViewIds.ivCall;
            AppCompatImageView callButton = ViewBindings.findChildViewById(rootView, id);
            if (callButton == null) {
                break missingId;
            }

            id = ViewIds.ivCallDetail;
            AppCompatImageView detailButton = ViewBindings.findChildViewById(rootView, id);
            if (detailButton == null) {
                break missingId;
            }

            id = ViewIds.ivMsg;
            AppCompatImageView whatsAppButton = ViewBindings.findChildViewById(rootView, id);
            if (whatsAppButton == null) {
                break missingId;
            }

            id = ViewIds.ivSim;
            AppCompatImageView simIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (simIcon1 == null) {
                break missingId;
            }

            id = ViewIds.ivSimTop;
            AppCompatImageView simIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (simIcon2 == null) {
                break missingId;
            }

            id = ViewIds.ivVideoCall;
            AppCompatImageView dialButton = ViewBindings.findChildViewById(rootView, id);
            if (dialButton == null) {
                break missingId;
            }

            id = ViewIds.linRoot;
            RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = ViewIds.linSimMain;
            LinearLayoutCompat linSimMain = ViewBindings.findChildViewById(rootView, id);
            if (linSimMain == null) {
                break missingId;
            }

            id = ViewIds.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = ViewIds.optionIcon;
            LinearLayoutCompat optionIcon = ViewBindings.findChildViewById(rootView, id);
            if (optionIcon == null) {
                break missingId;
            }

            id = ViewIds.rdSelect;
            AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            id = ViewIds.relSim;
            RelativeLayout simLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (simLayout1 == null) {
                break missingId;
            }

            id = ViewIds.relSimTop;
            RelativeLayout simLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (simLayout2 == null) {
                break missingId;
            }

            id = ViewIds.sim_name;
            TextView simText1 = ViewBindings.findChildViewById(rootView, id);
            if (simText1 == null) {
                break missingId;
            }

            id = ViewIds.sim_nameTop;
            AppCompatTextView simText2 = ViewBindings.findChildViewById(rootView, id);
            if (simText2 == null) {
                break missingId;
            }

            id = ViewIds.time;
            AppCompatTextView timeText1 = ViewBindings.findChildViewById(rootView, id);
            if (timeText1 == null) {
                break missingId;
            }

            id = ViewIds.timeTop;
            AppCompatTextView timeText2 = ViewBindings.findChildViewById(rootView, id);
            if (timeText2 == null) {
                break missingId;
            }

            id = ViewIds.tvAddContact;
            LinearLayoutCompat optionsButton = ViewBindings.findChildViewById(rootView, id);
            if (optionsButton == null) {
                break missingId;
            }

            id = ViewIds.tvLetter;
            AppCompatTextView initialText = ViewBindings.findChildViewById(rootView, id);
            if (initialText == null) {
                break missingId;
            }

            id = ViewIds.tvType;
            AppCompatTextView callInfoText = ViewBindings.findChildViewById(rootView, id);
            if (callInfoText == null) {
                break missingId;
            }

            id = ViewIds.type;
            AppCompatImageView callTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (callTypeIcon == null) {
                break missingId;
            }

            id = ViewIds.userBg;
            AppCompatImageView avatarBackground = ViewBindings.findChildViewById(rootView, id);
            if (avatarBackground == null) {
                break missingId;
            }

            id = ViewIds.user_img;
            AppCompatImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            id = ViewIds.viewLine;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new ContactItemBinding((RelativeLayout) rootView, cardMain, cardProfile, numberTypeText, frame, callButton, detailButton, whatsAppButton, simIcon1, simIcon2, dialButton, itemLayout, linSimMain, name, optionIcon, selectIcon, simLayout1, simLayout2, simText1, simText2, timeText1, timeText2, optionsButton, initialText, callInfoText, callTypeIcon, avatarBackground, photoImage, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
