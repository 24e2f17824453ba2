/*
 * Immutable record of one finished load, filled in once by the constructor.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * What a load did: its data spec, URI, response headers, when it ended, how long it took and how
 * many bytes it read.
 */
public final class n82 {
    public final qh0 dataSpec;
    public final Uri uri;
    /**
     * The header map is stored as given, not copied, so later changes to that map show through
     * here.
     */
    public final Map responseHeaders;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    /**
     * Bytes actually read during the load, which can differ from any length the data spec
     * requested.
     */
    public final long bytesLoaded;

    public n82(qh0 dataSpec, Uri uri, Map responseHeaders, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        this.dataSpec = dataSpec;
        this.uri = uri;
        this.responseHeaders = responseHeaders;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}
