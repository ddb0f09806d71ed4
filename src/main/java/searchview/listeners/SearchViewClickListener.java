/*
 * Forwards a click to one of SearchView's static methods, with the integer given at construction
 * choosing which one, and passes along both the stored SearchView and the clicked view.
 */
package searchview.listeners;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {

    public final int clickCase;

    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int action) {

        this.clickCase = action;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View data) {


        switch (clickCase) {
            case 0:
                SearchView.j(
                        searchView, data);
                break;


            case 1:
                SearchView.f(
                        searchView, data);
                break;


            // Any clickCase other than 0 or 1 goes to SearchView.a.
            default:
                SearchView.a(
                        searchView, data);

        }
    }

}
