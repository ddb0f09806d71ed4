/*
 * Wraps one of four SearchView actions in a Runnable so it can be posted or run later, with the
 * integer fixed at construction choosing which: static d or e, show, or requesting focus and the
 * keyboard.
 */
package searchview.listeners;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {

    public final int runCase;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int action) {
        this.runCase = action;
        this.searchView = searchView;
    }

    @Override
    public final void run() {

        switch (runCase) {
            case 0:
                SearchView.d(searchView);
                break;


            case 1:
                SearchView.e(searchView);
                break;


            case 2:
                searchView.show();
                break;

            // Any runCase other than 0, 1 or 2 lands here.
            default:
                searchView.requestFocusAndShowKeyboardIfNeeded();

        }

    }
}
