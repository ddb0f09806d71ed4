package app.recents;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ScreenTextWatcher;
import app.callbacks.SearchFilterTask;
import app.calllog.CallLogAdapter2;
import app.calllog.CallLogFilter;
import app.calllog.CallLogFragment;
import app.calls.CallHelper;
import app.models.SwipeListBinding;

/**
 * Controller of the recents list: shows the grouped rows in the swipe list (or the empty view) and
 * filters them by the text of the search box on a background thread.
 */
public final class CallLogAdapterHolder {
    public final Activity activity;
    public final SwipeListBinding binding;
    public final SwipeListBinding listBinding;
    public final CallLogFragment fragment;
    public CallLogAdapter2 adapter;
    public String selectedNumber;
    public Thread searchThread;
    public String query = "";
    /** Call rows without day headers, and the rows as shown (headers included). */
    public List entries = new ArrayList();
    public List rows = new ArrayList();

    public CallLogAdapterHolder(Activity activity, SwipeListBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.listBinding = binding;
        this.fragment = SFMainActivity.keypadFragment;
        binding.searchField.addTextChangedListener(new ScreenTextWatcher(this, 12));
    }

    public final void update(List entries, List rows) {
        this.entries = entries;
        this.rows = rows;
        binding.progressBar.setVisibility(View.GONE);
        if (query.isEmpty()) {
            show(rows, null);
        } else {
            setQuery(query);
        }
    }

    /** An empty query shows every row again; otherwise the matching calls are searched for. */
    public final void setQuery(String text) {
        query = text == null ? "" : text.trim().toLowerCase();
        if (searchThread != null) {
            searchThread.interrupt();
            searchThread = null;
        }
        if (query.isEmpty()) {
            show(rows, null);
            return;
        }
        searchThread = new Thread(new SearchFilterTask(this, new ArrayList(entries), query, new ArrayList(), new ArrayList(), new ArrayList(), 3));
        searchThread.start();
    }

    /** Results of the search task, on the main thread. */
    public final void showResults(List results) {
        searchThread = null;
        show(results, query);
    }

    private void show(List items, String highlight) {
        binding.emptyLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        binding.swipeList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        if (adapter == null) {
            adapter = new CallLogAdapter2();
            adapter.activity = activity;
            adapter.callHelper = new CallHelper(activity);
            adapter.recyclerView = binding.swipeList;
            adapter.accountSource = new CallLogFilter(this, 21);
            adapter.items = new ArrayList<>(items);
            adapter.items2 = entries;
            adapter.searchQuery = highlight;
            binding.swipeList.setLayoutManager(new LinearLayoutManager(activity));
            binding.swipeList.setAdapter(adapter);
            return;
        }
        adapter.items = new ArrayList<>(items);
        adapter.items2 = entries;
        adapter.searchQuery = highlight;
        adapter.notifyDataSetChanged();
    }
}
