package unnamed;

import androidx.lifecycle.Observer;

import com.melrobex.tempus.ui.fragment.SongListPageFragment;

/**
 * Observer of a fragment's data; kind 1 stops the page's refresh indicator once songs arrive.
 */
public final class FragmentObserver implements Observer {
    public final SongListPageFragment fragment;
    public final int kind;

    public FragmentObserver(SongListPageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (fragment.bind != null && fragment.bind.swipeRefreshLayout != null) {
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) fragment.bind.swipeRefreshLayout).setRefreshing(false);
        }
    }
}
