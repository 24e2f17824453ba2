/*
 * Wraps a media3 DataSource; i forwards to getResponseHeaders, so the headers come from the
 * source's currently open request.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

import java.util.Map;

/**
 * A data source.
 */
public final class kh0 {
    public final DataSource source;

    public kh0(DataSource source) {
        this.source = source;
    }

    /** The response headers of the open request. */
    public Map i() {
        return source.getResponseHeaders();
    }
}
