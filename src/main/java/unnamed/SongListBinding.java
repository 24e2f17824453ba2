/*
 * Looks up each view of the song list page once, by id, from the inflated root. The page's code
 * then reaches its header, toolbar, title, shuffle button, refresh layout and list without
 * searching again.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.melrobex.degoogled.tempus.R;

/**
 * Views of the song list page: its collapsing header with the title and the shuffle button, the
 * toolbar, and the songs in a pull-to-refresh layout.
 */
public final class SongListBinding {
    public final View root;
    public final View appBarLayout;
    public final View header;
    public final Toolbar toolbar;
    public final View titleView;
    public final View shuffleButton;
    public final View swipeRefreshLayout;
    public final View songListRecyclerView;

    public SongListBinding(View root) {
        this.root = root;
        // findViewById returns null for an id that is absent from the inflated layout, so the
        // matching field is then null.
        appBarLayout = root.findViewById(R.id.app_bar_layout);
        header = root.findViewById(R.id.song_list_header);
        toolbar = root.findViewById(R.id.toolbar);
        titleView = root.findViewById(R.id.song_list_title_text_view);
        shuffleButton = root.findViewById(R.id.song_list_shuffle_button);
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        songListRecyclerView = root.findViewById(R.id.song_list_recycler_view);
    }
}
