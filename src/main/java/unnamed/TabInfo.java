package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the title, position, view and owning {@link TabLayout} of a tab.
 */
public final class TabInfo {
    /**
     * The view of the tab.
     */
    public View view;

    /**
     * The {@link TabLayout} that owns this tab info.
     */
    public TabLayout tabLayout;

    /**
     * The title of the tab.
     */
    public CharSequence title;

    /**
     * The position of the tab in the {@link TabLayout}.
     */
    public int position;

    /**
     * The item view bound to this tab.
     */
    public TabItemView listener;
}
