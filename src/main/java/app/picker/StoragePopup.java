/*
 * Builds a focusable popup that lists storage accounts through a StorageAdapter in flat mode, so
 * every row uses the item layout. The constructor inflates the popup layout and requires its
 * account list view. It then wires the adapter to that list with a DelegatingHolder as its
 * selection listener.
 */
package app.picker;

import com.zentarel.contactsdialer.dialpad.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ids.ViewIds;
import app.media.DelegatingHolder;

import androidx.viewbinding.ViewBindings;

public final class StoragePopup {

    public final PopupWindow popup;
    public final StorageAdapter adapter;
    public List items;
    public DelegatingHolder listener;

    public StoragePopup(Context context) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_storage_accounts, null, false);

        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, ViewIds.rcvAccountList);

        if (recycler == null) {
            String missing = view.getResources().getResourceName(ViewIds.rcvAccountList);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        LinearLayout root = (LinearLayout) view;

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and true makes the popup
        // focusable.
        popup = new PopupWindow(root, -1, -2, true);

        StorageAdapter localAdapter = new StorageAdapter(context);

        adapter = localAdapter;

        // Set before the adapter is attached, so the first layout pass already uses the flat view
        // types.
        localAdapter.isFlat = true;

        localAdapter.listener = new DelegatingHolder(this, 26);

        recycler.setAdapter(adapter);
    }
}
