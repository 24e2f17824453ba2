/*
 * Passes the fragment manager and lifecycle to FragmentStateAdapter, which keeps page fragments
 * and their saved state. Subclasses still supply the item count and create each page's fragment.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages of a view pager, each a fragment kept by the given fragment manager.
 */
public abstract class PagerFragmentAdapter extends FragmentStateAdapter {
    public PagerFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
