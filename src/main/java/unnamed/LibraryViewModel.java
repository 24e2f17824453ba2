/*
 * Each load method fills one public result from its own source: albums from a search page sorted
 * by name, artists from an ArtistSync callback, and playlists from the stored list after a server
 * fetch. The results live with the view model, not with the owner passed in.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;


/**
 * The library screen's lists of the server's albums, artists, genres and playlists, whose sizes the
 * screen shows; pulling it down loads them anew (MultiCallback's refreshLibrary). repository loads
 * the genres.
 */
public final class LibraryViewModel extends ViewModel {
    public final SongRepository repository = new SongRepository();
    public final ObservableResult albums = new ObservableResult();
    public final ObservableResult artists = new ObservableResult();
    public final ObservableResult genres = new ObservableResult();
    public final ObservableResult playlists = new ObservableResult();

    public void loadAlbums(LifecycleOwner owner) {
        // Asks for at most 500 albums sorted by name; observing with owner stops the forwarding
        // into albums once owner is destroyed.
        EqualityPolicy.fetchSearchPage("alphabeticalByName", 500, null, null).observe(owner, new ValueForwarder(albums, 0));
    }

    public void loadArtists(LifecycleOwner owner) {
        new ArtistSync(0).fetchArtists(artists::postValue);
    }

    /** Asks the server for its playlists, and follows the stored ones. */
    public void loadPlaylists(LifecycleOwner owner) {
        ContentRepository playlistRepository = new ContentRepository();
        playlistRepository.fetchPlaylists();
        // Each call makes a new repository and adds another observer, so repeated calls forward
        // into playlists from every observer whose owner is still alive.
        playlistRepository.getPlaylists(FeatureFlags2.getPlaylistSortOrder(), 1).observe(owner, new ValueForwarder(playlists, 0));
    }
}
