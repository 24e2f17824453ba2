/*
 * Looks up the library screen's views once, when built around an already inflated root. It keeps
 * them in public fields for the fragment to wire up, and nothing here checks what a lookup
 * returned.
 */
package unnamed;

import android.view.View;

import com.melrobex.degoogled.tempus.R;

/**
 * Views of the library screen (layout fragment_library): the links to the album, artist and genre
 * catalogues and to the music folders, in a list that is pulled down to refresh (swipeRefresh).
 */
public final class LibraryBinding {
    public final View root;
    public final View albumCatalogue;
    public final View artistCatalogue;
    public final View genreCatalogue;
    public final View musicFolders;
    public final View swipeRefresh;
    public final View playlistCatalogue;

    /**
     * Each findViewById searches root's whole view tree and gives null when the id is absent, so a
     * layout lacking one of these ids leaves that field null rather than failing here.
     */
    public LibraryBinding(View root) {
        this.root = root;
        albumCatalogue = root.findViewById(R.id.library_album_catalogue);
        artistCatalogue = root.findViewById(R.id.library_artist_catalogue);
        genreCatalogue = root.findViewById(R.id.library_genre_catalogue);
        musicFolders = root.findViewById(R.id.library_music_folders);
        swipeRefresh = root.findViewById(R.id.library_swipe_refresh);
        playlistCatalogue = root.findViewById(R.id.library_playlist_catalogue);
    }
}
