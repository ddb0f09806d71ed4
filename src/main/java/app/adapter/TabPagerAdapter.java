package app.adapter;

import app.pager.BaseFragmentAdapter;

import java.util.ArrayList;

/**
 * Pages come straight from fragments by position, and the page count ignores titles.
 */
public final class TabPagerAdapter extends BaseFragmentAdapter {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    public TabPagerAdapter(androidx.fragment.app.m_2 fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public androidx.fragment.app.l createFragment(int position) {
        // Returns the same stored instance each time for a position and never creates a new one.
        return (androidx.fragment.app.l) this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
