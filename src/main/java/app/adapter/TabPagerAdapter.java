/*
 * Feeds ViewPager2 from caller-filled lists. The page count and each page's fragment come from
 * fragments by position.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments = new ArrayList();
    /**
     * Callers fill titles alongside fragments, and this adapter never reads them itself.
     */
    public final ArrayList titles = new ArrayList();

    public TabPagerAdapter(FragmentActivity fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
