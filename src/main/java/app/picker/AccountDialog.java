/*
 * Shows a dialog whose body is a close button above a RecyclerView of storage accounts. onCreate
 * inflates the layout, looks up both child views by id and wraps them in a binding. It then
 * installs a StorageAdapter on the list and a ClickDispatcher on the close button. If either view
 * is absent from the layout, it throws instead of showing a half-built dialog.
 */
package app.picker;

import com.zentarel.contactsdialer.dialpad.R;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.ClickDispatcher;
import app.ids.ViewIds;
import dialer.util.ActivityContext;
import com.zentarel.contactsdialer.dialpad.databinding.DialogAccountListBinding;

import androidx.viewbinding.ViewBindings;

public final class AccountDialog extends AlertDialog {

    /**
     * Assigned only in onCreate, so it stays null until the dialog has been created.
     */
    public DialogAccountListBinding binding;
    public List accounts;
    public StorageAdapter adapter;
    public OnStorageSelectedListener listener;

    public AccountDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        View view;

        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        if (window != null) {
            // Clears the window's default background so that only the inflated layout's own
            // drawing shows.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        LayoutInflater inflater = getLayoutInflater();

        view = inflater.inflate(R.layout.dialog_account_list, null, false);

        int id = ViewIds.btnClose;
        AppCompatImageView button = (AppCompatImageView) ViewBindings.findChildViewById(view, id);

        if (button != null) {

            // id is reassigned before each lookup, so the failure path below reports the id of the
            // view that was not found.
            id = ViewIds.rcvAccountList;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, id);

            if (recycler != null) {

                // The root view is cast to LinearLayoutCompat, so the layout's top-level element
                // must be of that type.
                binding = new DialogAccountListBinding((LinearLayoutCompat) view, button, recycler);


                this.setContentView(view);

                adapter = new StorageAdapter(getContext());

                OnStorageSelectedListener value = new ActivityContext(this, 25);

                adapter.listener = value;

                RecyclerView recyclerView = (RecyclerView) binding.accountList;

                recyclerView.setAdapter(adapter);

                AppCompatImageView closeButton = (AppCompatImageView) binding.closeButton;

                closeButton.setOnClickListener(new ClickDispatcher(this, 9));
                return;
            }
        }

        // Reached only when a lookup returned null; id still holds the id of that missing view.
        String missing = view.getResources().getResourceName(id);

        String message = "Missing required view with ID: ".concat(missing);

        throw new NullPointerException(message);
    }
}
