package app.contactadd.typepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.ViewIds;
import com.zentarel.contactsdialer.dialpad.R;

/**
 * Binding of the popup list layout (a RelativeLayout holding one RecyclerView) that the email and
 * phone type pickers show.
 */
public final class TypePopupBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public TypePopupBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static TypePopupBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.popup_speed_dial_keys, null, false);
        int id = ViewIds.rVNumbers;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TypePopupBinding((RelativeLayout) rootView, recyclerView);
    }
}
