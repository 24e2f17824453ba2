/*
 * Keeps a TabLayout in step with a ViewPager2: scrolling moves the tab indicator, and a page
 * selection selects the matching tab.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Moves a tab layout's selection with its pager. */
public final class TabLayoutPageCallback extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;

    public TabLayoutPageCallback(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        tabLayout.setScrollPosition(position, offset, false);
    }

    @Override
    public void onPageSelected(int position) {
        // Skips the tab that is already selected and pages beyond the tab count; for example, page
        // 5 with 3 tabs selects nothing.
        if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }
}
