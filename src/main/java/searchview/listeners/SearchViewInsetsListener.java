/*
 * Lets one object serve as two window-insets callbacks for a SearchView: the ViewUtils listener,
 * which also receives relative padding, and the y_2 one. Each callback forwards straight to a
 * SearchView static method along with the stored SearchView.
 */
package searchview.listeners;

import W.K0_2;
import W.y_2;

import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, y_2 {

    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final K0_2 onApplyWindowInsets(View view, K0_2 insets) {

        // The insets that h returns, not the incoming ones, are what this callback hands back.
        return SearchView.h(searchView, view, insets);
    }


    @Override
    public final K0_2 onApplyWindowInsets(View view, K0_2 insets,
                                          ViewUtils.RelativePadding padding) {

        return SearchView.g(searchView, view, insets, padding);
    }
}
