package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads the server's artists, then each artist once more for its cover, into output. A reload
 * asked for while one runs is made once that one has finished.
 */
public final class ArtistListLoader {
    public final AtomicBoolean loading = new AtomicBoolean();
    public final AtomicBoolean pendingReload = new AtomicBoolean();
    public final ResultHandler3 output = new ResultHandler3();
    public final ArtistSync repository = new ArtistSync(11);

    public void reload() {
        // getAndSet lets only the call that finds loading false start a fetch; a call made while
        // it is true only marks pendingReload and returns.
        if (loading.getAndSet(true)) {
            pendingReload.set(true);
            return;
        }
        // The DispatchingConsumer receives the fetched list, or null, together with this loader.
        repository.fetchArtists(new DispatchingConsumer(4, this));
    }
}
