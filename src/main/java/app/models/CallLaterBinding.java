package app.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.zentarel.contactsdialer.dialpad.R;

public final class CallLaterBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final MaterialCardView callLaterLayout;

    @NonNull
    public final AppCompatTextView callLaterText;

    @NonNull
    public final AppCompatImageView imgMessage;

    @NonNull
    public final AppCompatEditText messageText;

    @NonNull
    public final MaterialCardView notTalkLayout;

    @NonNull
    public final AppCompatTextView notTalkText;

    @NonNull
    public final MaterialCardView onWayLayout;

    @NonNull
    public final AppCompatTextView onWayText;

    @NonNull
    public final AppCompatImageView selectCallLater;

    @NonNull
    public final AppCompatImageView selectNotTalk;

    @NonNull
    public final AppCompatImageView selectOnWay;

    @NonNull
    public final AppCompatImageView sendCallLaterText;

    @NonNull
    public final AppCompatImageView sendMesssage;

    @NonNull
    public final AppCompatImageView sendNotTalkText;

    @NonNull
    public final AppCompatImageView sendOnWayText;

    public CallLaterBinding(@NonNull NestedScrollView rootView, @NonNull MaterialCardView callLaterLayout, @NonNull AppCompatTextView callLaterText, @NonNull AppCompatImageView imgMessage, @NonNull AppCompatEditText messageText, @NonNull MaterialCardView notTalkLayout, @NonNull AppCompatTextView notTalkText, @NonNull MaterialCardView onWayLayout, @NonNull AppCompatTextView onWayText, @NonNull AppCompatImageView selectCallLater, @NonNull AppCompatImageView selectNotTalk, @NonNull AppCompatImageView selectOnWay, @NonNull AppCompatImageView sendCallLaterText, @NonNull AppCompatImageView sendMesssage, @NonNull AppCompatImageView sendNotTalkText, @NonNull AppCompatImageView sendOnWayText) {
        this.root = rootView;
        this.callLaterLayout = callLaterLayout;
        this.callLaterText = callLaterText;
        this.imgMessage = imgMessage;
        this.messageText = messageText;
        this.notTalkLayout = notTalkLayout;
        this.notTalkText = notTalkText;
        this.onWayLayout = onWayLayout;
        this.onWayText = onWayText;
        this.selectCallLater = selectCallLater;
        this.selectNotTalk = selectNotTalk;
        this.selectOnWay = selectOnWay;
        this.sendCallLaterText = sendCallLaterText;
        this.sendMesssage = sendMesssage;
        this.sendNotTalkText = sendNotTalkText;
        this.sendOnWayText = sendOnWayText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static CallLaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallLaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_call_later, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallLaterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.callLaterLayout;
            MaterialCardView callLaterLayout = ViewBindings.findChildViewById(rootView, id);
            if (callLaterLayout == null) {
                break missingId;
            }

            id = ViewIds.callLaterText;
            AppCompatTextView callLaterText = ViewBindings.findChildViewById(rootView, id);
            if (callLaterText == null) {
                break missingId;
            }

            id = ViewIds.img_message;
            AppCompatImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
            if (imgMessage == null) {
                break missingId;
            }

            id = ViewIds.messageText;
            AppCompatEditText messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = ViewIds.notTalkLayout;
            MaterialCardView notTalkLayout = ViewBindings.findChildViewById(rootView, id);
            if (notTalkLayout == null) {
                break missingId;
            }

            id = ViewIds.notTalkText;
            AppCompatTextView notTalkText = ViewBindings.findChildViewById(rootView, id);
            if (notTalkText == null) {
                break missingId;
            }

            id = ViewIds.onWayLayout;
            MaterialCardView onWayLayout = ViewBindings.findChildViewById(rootView, id);
            if (onWayLayout == null) {
                break missingId;
            }

            id = ViewIds.onWayText;
            AppCompatTextView onWayText = ViewBindings.findChildViewById(rootView, id);
            if (onWayText == null) {
                break missingId;
            }

            id = ViewIds.selectCallLater;
            AppCompatImageView selectCallLater = ViewBindings.findChildViewById(rootView, id);
            if (selectCallLater == null) {
                break missingId;
            }

            id = ViewIds.selectNotTalk;
            AppCompatImageView selectNotTalk = ViewBindings.findChildViewById(rootView, id);
            if (selectNotTalk == null) {
                break missingId;
            }

            id = ViewIds.selectOnWay;
            AppCompatImageView selectOnWay = ViewBindings.findChildViewById(rootView, id);
            if (selectOnWay == null) {
                break missingId;
            }

            id = ViewIds.sendCallLaterText;
            AppCompatImageView sendCallLaterText = ViewBindings.findChildViewById(rootView, id);
            if (sendCallLaterText == null) {
                break missingId;
            }

            id = ViewIds.sendMesssage;
            AppCompatImageView sendMesssage = ViewBindings.findChildViewById(rootView, id);
            if (sendMesssage == null) {
                break missingId;
            }

            id = ViewIds.sendNotTalkText;
            AppCompatImageView sendNotTalkText = ViewBindings.findChildViewById(rootView, id);
            if (sendNotTalkText == null) {
                break missingId;
            }

            id = ViewIds.sendOnWayText;
            AppCompatImageView sendOnWayText = ViewBindings.findChildViewById(rootView, id);
            if (sendOnWayText == null) {
                break missingId;
            }

            return new CallLaterBinding((NestedScrollView) rootView, callLaterLayout, callLaterText, imgMessage, messageText, notTalkLayout, notTalkText, onWayLayout, onWayText, selectCallLater, selectNotTalk, selectOnWay, sendCallLaterText, sendMesssage, sendNotTalkText, sendOnWayText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
