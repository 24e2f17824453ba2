/*
 * Runs on every app bar scroll step and picks the directory screen's toolbar title from how far
 * the title view has moved.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.Directory;
import com.melrobex.tempus.ui.fragment.DirectoryFragment;

/**
 * Shows the directory's name in the directory screen's toolbar once its title has scrolled under
 * twice the toolbar's minimum height, and clears it otherwise (the rule of ToolbarTitleUpdater).
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final DirectoryFragment fragment;
    public final Directory directory;

    public AppBarOffsetListener(DirectoryFragment fragment, Directory directory) {
        this.fragment = fragment;
        this.directory = directory;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // A null binding skips the update entirely, leaving the title as it was.
        if (fragment.binding != null) {
            MaterialToolbar toolbar = (MaterialToolbar) fragment.binding.toolbar;
            // The offset is 0 when the bar is fully expanded and turns negative as it collapses;
            // e.g. a 300 px title with a 112 px minimum height (threshold 224) shows the name once
            // the offset goes below -76.
            if (fragment.binding.titleView.getHeight() + offset < toolbar.getMinimumHeight() * 2) {
                toolbar.setTitle(directory.getName());
            } else {
                toolbar.setTitle(R.string.empty_string);
            }
        }
    }
}
