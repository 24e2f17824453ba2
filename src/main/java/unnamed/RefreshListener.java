/*
 * Adapts SwipeRefreshLayout's pull-to-refresh callback: implementers only supply refreshLibrary,
 * which onRefresh forwards to.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Told when the user pulls a list down to refresh it.
 */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    void refreshLibrary();

    @Override
    default void onRefresh() {
        refreshLibrary();
    }
}
