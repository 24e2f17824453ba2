/*
 * Sends one getAlbum2 request per album, all in flight together, and merges the returned tracks
 * into one list. A shared counter makes the callback fire once, from whichever response comes
 * last.
 */
package unnamed;

import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.Child;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * Gathers the tracks of an artist's albums, one getAlbum each.
 */
public final class ArtistRepository {
    /**
     * Fetches the tracks of every album and hands them all to the callback once each album has
     * answered; onError, with the tracks that did arrive, when any album failed.
     */
    public static void syncAlbums(ArtistRepository repository, List<AlbumID3> albums, String artistId, String artistName, AlbumsCallback callback) {
        List<Child> songs = new ArrayList<>();
        // The counter starts at the album count. With an empty list no request is sent and the
        // callback is never called, so callers must check for albums first.
        AtomicInteger remaining = new AtomicInteger(albums.size());
        AtomicBoolean failed = new AtomicBoolean();
        // A null result still counts down, so an album that yields nothing does not stall the
        // count. The shared failed flag decides between onError and onResult.
        ResultConsumer done = result -> {
            if (result != null) {
                // Adds go under the list's lock, so concurrent responses cannot interleave.
                synchronized (songs) {
                    songs.addAll((List<Child>) result);
                }
            }
            if (remaining.decrementAndGet() == 0) {
                if (failed.get()) {
                    callback.onError(songs);
                } else {
                    callback.onResult(songs);
                }
            }
        };
        for (AlbumID3 album : albums) {
            App.getSubsonicClient(false).getBrowsingService().getAlbum2(album.getId())
                    .enqueue(new MultiRoleHolder(2, new DispatchTask2(album, failed, done, 1), (Consumer) done::accept));
        }
    }
}
