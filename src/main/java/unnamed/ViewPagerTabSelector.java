/*
 * Only selection acts on the pager; unselect and reselect do nothing.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Moves a pager to the tab selected. */
public final class ViewPagerTabSelector implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 viewPager;

    public ViewPagerTabSelector(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // smoothScroll is true, so the pager animates to the page whose index equals the tab's
        // position.
        viewPager.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash follow the pager's identity, so a new selector for the same pager
        // equals the old one, and list-based removal can find it.
        return other instanceof ViewPagerTabSelector && ((ViewPagerTabSelector) other).viewPager == viewPager;
    }

    @Override
    public int hashCode() {
        return viewPager.hashCode();
    }
}
