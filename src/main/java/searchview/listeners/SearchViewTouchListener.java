/*
 * Hands each touch to SearchView.i and returns its result, which tells the framework whether the
 * touch was consumed.
 */
package searchview.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        return SearchView.i(v, event);
    }
}
