/*
 * Serves several click handlers in one class, chosen by the type number: background work on
 * favorites, saving a new quick response, selection toggles in the recents and call-log lists,
 * and, for any other type, the add-contact form. host, data and payload are plain objects that
 * each branch casts to the types it expects. The creator must therefore pass matching objects for
 * its type, or onClick fails with a ClassCastException.
 */
package app.callbacks;

import com.zentarel.contactsdialer.dialpad.R;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFActivityRecentList;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFCallLogDetailActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFHistoryActivity;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFQuickResponseActivity;
import com.zentarel.contactsdialer.dialpad.sf_models.SFContactModel_Favorites;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import actions.ContactActions;
import app.adapter.CallItemHolder;
import app.adapter.CallLogAdapter;
import app.adapter.CallLogAdapter2;
import app.adapter.ContactCardViewHolder;
import app.adapter.StatusViewHolder;
import app.db.CallLogEntry;
import app.db.ResponsePrefs;
import app.dialog.AddResponseDialogBinding;
import app.calllog.CallLogFilter;
import app.recents.CallLogAdapterHolder;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Context for the branch, which is an adapter, an activity or a filter depending on type.
     */
    public final Object host;
    public final Object data;
    public final Object payload;

    /**
     * Adapter-row form; the int passed between payload and type is not stored.
     */
    public MultiClickListener(androidx.recyclerview.widget.RecyclerView.Adapter host, androidx.recyclerview.widget.RecyclerView.ViewHolder data, CallLogEntry payload, int unused, int type) {
        this.type = type;
        this.host = host;
        this.data = data;
        this.payload = payload;
    }

    public MultiClickListener(Object host, int type, Object data, Object payload) {
        this.type = type;
        this.host = host;
        this.data = data;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // data must be the favorites list. Each entry gets its own thread running
                // TaskRunner type 0, so three favorites start three threads, and nothing waits for
                // them to finish.
                for (SFContactModel_Favorites favorite : (ArrayList<SFContactModel_Favorites>) data) {
                    new Thread(new TaskRunner(0, this, favorite)).start();
                }
                return;

            case 1: {
                // data is the add dialog's binding, host the quick-response activity, and payload
                // the sheet that is closed on success.
                AppCompatEditText input = (AppCompatEditText) ((AddResponseDialogBinding) data).messageInput;
                SFQuickResponseActivity activity = (SFQuickResponseActivity) host;
                String message = input.getText().toString();
                Log.e("stringgggg", "m140showAddDialog$lambda0: " + message.length());
                if (!message.isEmpty()) {
                    input.setError(activity.getString(R.string.quick_response_empty_error));
                    input.requestFocus();
                    // If responses is null the message is not added, but the save calls below
                    // still run.
                    ArrayList list = activity.responses;
                    if (list != null) {
                        list.add(message);
                    }
                    ResponsePrefs prefs = activity.responsePrefs;
                    if (prefs != null) {
                        // The stored keys are first written as an empty list and then as the full
                        // responses list, so the final saved state matches the current list.
                        prefs.saveResponseKeys(new ArrayList<>());
                    }
                    ResponsePrefs savedPrefs = activity.responsePrefs;
                    if (savedPrefs != null) {
                        savedPrefs.saveResponseKeys(activity.responses);
                    }
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    ((BottomSheetDialog) payload).dismiss();
                } else {
                    // With empty input the sheet stays open and only a toast is shown.
                    Toast.makeText(activity, "Please Enter your message", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            case 2: {
                // host is the recents adapter, whose activity is an SFActivityRecentList; payload
                // is the row's call entry and data is its holder.
                CallLogAdapter adapter = (CallLogAdapter) host;
                Activity hostActivity = (Activity) adapter.activity;
                CallLogEntry entry = (CallLogEntry) payload;
                boolean selected = entry.selected;
                StatusViewHolder holder = (StatusViewHolder) data;
                if (!selected) {
                    ((AppCompatImageView) holder.binding.inputView).setImageResource(R.drawable.ic_radio_checked);
                    entry.selected = true;

                    holder.itemView.setActivated(true);
                    // add the entry unless one with the same number is already selected
                    int i = 0;
                    while (true) {
                        SFActivityRecentList recentList = (SFActivityRecentList) hostActivity;
                        int size = recentList.cachedItems.size();
                        ArrayList selectedItems = recentList.cachedItems;
                        if (i >= size) {
                            selectedItems.add(entry);
                            break;
                        }
                        if (((CallLogEntry) selectedItems.get(i)).number.equals(entry.number)) {
                            break;
                        }
                        i++;
                    }
                } else {
                    ((AppCompatImageView) holder.binding.inputView).setImageResource(R.drawable.ic_radio_unchecked);

                    entry.selected = false;
                    holder.itemView.setActivated(false);
                    ((SFActivityRecentList) hostActivity).cachedItems.remove(entry);
                }
                SFActivityRecentList recentList = (SFActivityRecentList) hostActivity;
                TextView countText = (AppCompatTextView) recentList.binding.txtTitle;
                ArrayList selectedItems = recentList.cachedItems;
                // The title shows the count, for example "2 " followed by the selected string; the
                // card below is visible only while at least one entry is cached.
                countText.setText(selectedItems.size() + " " + recentList.getString(R.string.selected));
                boolean empty = selectedItems.isEmpty();
                View selectionBar = (MaterialCardView) recentList.binding.ivAddBlock;
                if (!empty) {
                    selectionBar.setVisibility(View.VISIBLE);
                } else {
                    selectionBar.setVisibility(View.GONE);
                }
                Activity current = (Activity) adapter.activity;
                // The first toggle turns on the activity's isSearching flag and redraws every row.
                // Later toggles skip the full redraw, because the flag is never cleared here.
                if (!((SFActivityRecentList) current).isSearching) {
                    ((SFActivityRecentList) current).isSearching = true;
                    adapter.notifyDataSetChanged();
                }
                return;
            }

            case 3: {
                CallLogAdapter2 adapter = (CallLogAdapter2) host;
                // Toggling happens only when both the adapter's selectionMode and the detail
                // activity's isSelectionMode are on; otherwise the click does nothing.
                if (adapter.selectionMode) {
                    Context context = adapter.context;
                    if (((SFCallLogDetailActivity) context).isSelectionMode) {
                        CallLogAdapter2.toggleSelection(adapter, context, (CallItemHolder) data, (CallLogEntry) payload);
                    }
                }
                return;
            }

            case 4: {
                CallLogAdapter adapter = (CallLogAdapter) host;
                // Here the history activity is reached through the adapter's searchText field. The
                // toggle needs both highlightMatches and that activity's loading flag to be true.
                if (adapter.highlightMatches) {
                    Context context = (Context) adapter.searchText;
                    if (((SFHistoryActivity) context).loading) {
                        CallLogAdapter.toggleSelection(adapter, context, (ContactCardViewHolder) data, (CallLogEntry) payload);
                    }
                }
                return;
            }

            default:
                // The recents row's "Add contact" sheet, first option: the add-contact form with
                // the row's number. host must be a CallLogFilter and data the number string. The
                // sheet in payload is dismissed after the action runs.
                ContactActions.openAddContact(((CallLogAdapterHolder) ((CallLogFilter) host).target).activity, (String) data);
                ((BottomSheetDialog) payload).dismiss();
                return;
        }
    }
}
