/*
 * Builds one DefaultDataSource at construction, with httpSource as its network delegate; callers
 * read through the source field.
 */
package unnamed;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

/**
 * The network-side source of the cache: it reads file, asset and content URIs directly and hands
 * http(s) URIs to the wrapped source.
 */
public final class UpstreamSource {
    public final DefaultDataSource source;

    public UpstreamSource(Context context, DataSource httpSource) {
        this.source = new DefaultDataSource(context, httpSource);
    }
}
