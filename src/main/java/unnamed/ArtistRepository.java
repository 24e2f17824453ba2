package unnamed;

import com.melrobex.tempus.subsonic.models.AlbumID3;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each artist's albums as last fetched from the server.
 */
public final class ArtistRepository {
    public final Map<String, List<AlbumID3>> albumsByArtist = new HashMap<>();

    /**
     * Stores the artist's albums, newest year first, and hands that list to the callback.
     */
    public static void syncAlbums(ArtistRepository repository, List<AlbumID3> albums, String artistId, String artistName, AlbumsCallback callback) {
        List<AlbumID3> sorted = new ArrayList<>(albums);
        sorted.sort(Comparator.comparingInt(AlbumID3::getYear).reversed());
        synchronized (repository.albumsByArtist) {
            repository.albumsByArtist.put(artistId, sorted);
        }
        callback.onResult(sorted);
    }
}
