/*
 * Looks up, once, the views that several list screens share by id, so their code reads fields
 * instead of searching the view tree.
 */
package unnamed;

import android.view.View;

import com.melrobex.degoogled.tempus.R;

/**
 * The views of the server list screen that its code reaches: the header that scrolls away, the
 * toolbar, the add button, the server list and the app bar; the music folder index screen also
 * reads its index header and its list of folders, the genre catalogue its list of genres.
 */
public final class HeaderToolbarBinding {
    /**
     * The inflated layout in which every other field was found.
     */
    public final View root;
    public final View appBarLayout;
    public final View header;
    public final View toolbar;
    public final View addServerButton;
    public final View serverListRecyclerView;
    public final View indexHeader;
    public final View indexRecyclerView;
    public final View genreCatalogueRecyclerView;

    public HeaderToolbarBinding(View root) {
        this.root = root;
        // findViewById returns null for an id missing from the inflated layout. Each screen may
        // therefore use only the fields its own layout contains; the rest stay null.
        appBarLayout = root.findViewById(R.id.app_bar_layout);
        header = root.findViewById(R.id.header);
        toolbar = root.findViewById(R.id.toolbar);
        addServerButton = root.findViewById(R.id.add_server_button);
        serverListRecyclerView = root.findViewById(R.id.server_list_recycler_view);
        indexHeader = root.findViewById(R.id.index_header);
        indexRecyclerView = root.findViewById(R.id.index_recycler_view);
        genreCatalogueRecyclerView = root.findViewById(R.id.genre_catalogue_recycler_view);
    }
}
