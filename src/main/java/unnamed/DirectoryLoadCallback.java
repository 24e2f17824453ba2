/*
 * Observer that reacts to a loaded Directory in one of two ways chosen by mode. Mode 0 downloads
 * the directory's filtered children. Any other mode fills the fragment's app bar title and list
 * with the directory and sets the menu's visibility. Each path returns without effect when the
 * fragment, binding or directory data it needs is missing, so a delivery that arrives after the
 * view is gone is dropped.
 */
package unnamed;

import android.widget.TextView;

import com.melrobex.tempus.subsonic.models.Directory;
import com.melrobex.tempus.ui.fragment.DirectoryFragment;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public final class DirectoryLoadCallback implements DataObserver {
    public final int mode;
    public final DirectoryFragment fragment;

    public DirectoryLoadCallback(DirectoryFragment directoryFragment, int i) {
        this.mode = i;
        this.fragment = directoryFragment;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        DirectoryFragment fragment = this.fragment;
        Directory directory = (Directory) obj;
        switch (mode) {
            case 0:
                // Downloads only when the fragment is added, has an activity, and both the
                // directory and its child list are present.
                if (fragment.isAdded() && fragment.getActivity() != null && directory != null &&
                        directory.getChildren() != null) {
                    // Keeps only the children that pass predicate variant 2; both download paths
                    // below work on this filtered list.
                    List songs = directory.getChildren().stream()
                            .filter(new ChildPredicate(2)).collect(Collectors.toList());
                    // With no custom download location the tracker downloads the songs; otherwise each
                    // one goes through the fragment.
                    if (Preferences.getCustomDownloadLocation() == null) {
                        // The tracker receives the songs as media items together with a second
                        // list mapped from the same songs, in the same order.
                        MediaComponents.getDownloadTracker(fragment.requireContext()).startDownloads(IoUtils.toMediaItems(songs), (List) songs.stream()
                                .map(new ChildMapper(null, null)).collect(Collectors.toList()));
                    } else {
                        songs.forEach(new DispatchingConsumer(3, fragment));
                    }
                    return;
                }
                return;
            default:
                if (directory != null) {
                    // Without a view binding the header and list can't be updated, so the
                    // directory is dropped.
                    if (fragment.binding != null) {
                        ((AppBarLayout) fragment.binding.appBar).addOnOffsetChangedListener(new AppBarOffsetListener(fragment, directory));
                        ((TextView) fragment.binding.titleView).setText(directory.getName());
                        DirectoryAdapter adapter = fragment.directoryAdapter;
                        List children = directory.getChildren();
                        if (children != null) {
                            // Sorts a copy, so the directory's own child list keeps its order.
                            ArrayList newChildren = new ArrayList(children);
                            // True when every child that passes predicate 14 also passes 15, and
                            // also true when none pass 14, because allMatch on an empty stream is
                            // true; the result chooses the comparator's ordering.
                            boolean data = newChildren.stream().filter(new ChildPredicate(14))
                                    .allMatch(new ChildPredicate(15));
                            newChildren.sort(new ChildComparator(data));
                            adapter.items = newChildren;
                        } else {
                            // A directory with no children shows an empty list rather than keeping
                            // the previous items.
                            adapter.items = Collections.emptyList();
                        }
                        // Refresh runs after items is replaced so the adapter shows the new list.
                        adapter.refresh();
                        // The menu is visible only when at least one child passes predicate 1. The
                        // flag is stored on the fragment as well as applied to any existing menu
                        // item.
                        fragment.menuVisible = directory.getChildren() != null &&
                                directory.getChildren().stream()
                                        .anyMatch(new ChildPredicate(1));
                        // If the menu item doesn't exist yet, only the stored flag changes.
                        if (fragment.optionsMenuItem != null) {
                            fragment.optionsMenuItem.setVisible(fragment.menuVisible);
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
