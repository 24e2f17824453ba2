/*
 * Ends one artist catalogue load. It receives the looked-up covers, publishes them with the
 * artists as one CoverResult, and runs a reload if one was asked for during the load. kind is only
 * stored.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

/**
 * Finishes a load once all of its lookups have answered. Kind 4: the artist catalogue's, which
 * emits the covers with the listed artists and starts a reload asked for meanwhile.
 */
public final class CompletionTask implements Consumer {
    public final int kind;
    public final ArtistListLoader loader;
    public final List artists;

    public CompletionTask(int kind, ArtistListLoader loader, List artists) {
        this.kind = kind;
        this.loader = loader;
        this.artists = artists;
    }

    @Override
    public void accept(Object covers) {
        // The loading flag drops before the emit and before any reload, so the load counts as
        // finished before the reload below starts.
        loader.loading.set(false);
        loader.output.emit(new CoverResult((List) covers, artists));
        // getAndSet reads and clears the request in one step, so a request made during the load is
        // served by exactly one reload.
        if (loader.pendingReload.getAndSet(false)) {
            loader.reload();
        }
    }
}
