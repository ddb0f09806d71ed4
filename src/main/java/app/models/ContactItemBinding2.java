package app.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class ContactItemBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final AppCompatImageView selectedIcon;

    @NonNull
    public final AppCompatImageView photoImage;

    @NonNull
    public final AppCompatTextView initialText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView numberText;

    @NonNull
    public final AppCompatImageView moreNumbersIcon;

    @NonNull
    public final LinearLayoutCompat optionsLayout;

    @NonNull
    public final MaterialCardView callOption;

    @NonNull
    public final MaterialCardView dialOption;

    @NonNull
    public final MaterialCardView whatsAppOption;

    @NonNull
    public final MaterialCardView infoOption;

    public ContactItemBinding2(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout itemLayout, @NonNull AppCompatImageView selectedIcon, @NonNull AppCompatImageView photoImage, @NonNull AppCompatTextView initialText, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView numberText, @NonNull AppCompatImageView moreNumbersIcon, @NonNull LinearLayoutCompat optionsLayout, @NonNull MaterialCardView callOption, @NonNull MaterialCardView dialOption, @NonNull MaterialCardView whatsAppOption, @NonNull MaterialCardView infoOption) {
        this.root = rootView;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.itemLayout = itemLayout;
        this.selectedIcon = selectedIcon;
        this.photoImage = photoImage;
        this.initialText = initialText;
        this.nameText = nameText;
        this.numberText = numberText;
        this.moreNumbersIcon = moreNumbersIcon;
        this.optionsLayout = optionsLayout;
        this.callOption = callOption;
        this.dialOption = dialOption;
        this.whatsAppOption = whatsAppOption;
        this.infoOption = infoOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContactItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactItemBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.viewLine;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.relRoot;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.linRoot;
            RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = ViewIds.rdSelect;
            AppCompatImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon == null) {
                break missingId;
            }

            id = ViewIds.user_img;
            AppCompatImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            id = ViewIds.txtLetter;
            AppCompatTextView initialText = ViewBindings.findChildViewById(rootView, id);
            if (initialText == null) {
                break missingId;
            }

            id = ViewIds.txtName;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.txtNumber;
            AppCompatTextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            id = ViewIds.ivMoreContact;
            AppCompatImageView moreNumbersIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreNumbersIcon == null) {
                break missingId;
            }

            id = ViewIds.optionIcon;
            LinearLayoutCompat optionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }

            id = ViewIds.call;
            MaterialCardView callOption = ViewBindings.findChildViewById(rootView, id);
            if (callOption == null) {
                break missingId;
            }

            id = ViewIds.video_call;
            MaterialCardView dialOption = ViewBindings.findChildViewById(rootView, id);
            if (dialOption == null) {
                break missingId;
            }

            id = ViewIds.msg;
            MaterialCardView whatsAppOption = ViewBindings.findChildViewById(rootView, id);
            if (whatsAppOption == null) {
                break missingId;
            }

            id = ViewIds.ivCallDetail;
            MaterialCardView infoOption = ViewBindings.findChildViewById(rootView, id);
            if (infoOption == null) {
                break missingId;
            }

            return new ContactItemBinding2((LinearLayout) rootView, divider, contentLayout, itemLayout, selectedIcon, photoImage, initialText, nameText, numberText, moreNumbersIcon, optionsLayout, callOption, dialOption, whatsAppOption, infoOption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
