/*
 * Holds the playlist page's root view, toolbar and title label, all fixed at construction, so
 * callers reach them without looking them up again.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the playlist page.
 */
public final class PlaylistPageBinding {
    public final android.view.View root;
    public final MaterialToolbar toolbar;
    public final TextView playlistTitleLabel;

    public PlaylistPageBinding(android.view.View root, MaterialToolbar toolbar, TextView playlistTitleLabel) {
        this.root = root;
        this.toolbar = toolbar;
        this.playlistTitleLabel = playlistTitleLabel;
    }
}
