package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Views of the song list page, with its collapsing header and toolbar.
 */
public final class SongListBinding {
    public final View root;
    public final View header;
    public final Toolbar toolbar;

    public SongListBinding(View root, View header, Toolbar toolbar) {
        this.root = root;
        this.header = header;
        this.toolbar = toolbar;
    }
}
