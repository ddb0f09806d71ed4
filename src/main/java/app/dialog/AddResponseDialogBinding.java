package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.zentarel.contactsdialer.dialpad.R;

public final class AddResponseDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatEditText messageInput;

    @NonNull
    public final AppCompatTextView txtCancel;

    @NonNull
    public final AppCompatTextView txtAdd;

    public AddResponseDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText messageInput, @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtAdd) {
        this.root = rootView;
        this.messageInput = messageInput;
        this.txtCancel = txtCancel;
        this.txtAdd = txtAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AddResponseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddResponseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_add_response, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddResponseDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.edtMessage;
            AppCompatEditText messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }

            id = ViewIds.txtCancel;
            AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtCancel == null) {
                break missingId;
            }

            id = ViewIds.txtAdd;
            AppCompatTextView txtAdd = ViewBindings.findChildViewById(rootView, id);
            if (txtAdd == null) {
                break missingId;
            }

            return new AddResponseDialogBinding((LinearLayout) rootView, messageInput, txtCancel, txtAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
