/*
 * Retrieves a media item's track groups asynchronously and lets the caller cancel the retrieval.
 * fetch starts Media3's MetadataRetriever with the request's source factory and item, converts the
 * result into a TrackGroupList and remembers the future. close cancels that future and, under the
 * request's lock, any work item the request holds. If close runs before fetch, only the work-item
 * step applies.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import androidx.media3.exoplayer.MetadataRetriever;

/**
 * Fetches the track groups of a media item without playing it; closing it cancels a fetch still
 * running.
 */
public final class MetadataFetcher implements AutoCloseable {
    public final MetadataRequest request;
    private ListenableFuture<TrackGroupList> future;

    public MetadataFetcher(MetadataRequest request) {
        this.request = request;
    }

    public ListenableFuture<TrackGroupList> fetch() {
        // The conversion runs on DirectExecutor, so it happens on whichever thread completes the
        // retrieval. Each call replaces the stored future.
        future = Futures.transform(MetadataRetriever.retrieveMetadata(request.factory, request.item), TrackGroupList::new, DirectExecutor.INSTANCE);
        return future;
    }

    @Override
    public void close() {
        if (future != null) {
            future.cancel(true);
        }
        // workItem is read under request.lock, the monitor MetadataRequest provides for it.
        synchronized (request.lock) {
            if (request.workItem != null) {
                request.workItem.cancel();
            }
        }
    }
}
