/*
 * Supplies media data sources from one shared Media3 HTTP factory that is configured once, so
 * every source it creates may follow redirects between http and https.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

/**
 * Makes HTTP data sources for streams, following redirects across protocols.
 */
public final class HttpSourceFactory implements SourceFactory {
    /**
     * This field is public and shared, so any change made to it through here applies to every
     * later create call.
     */
    public final DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);

    @Override
    public DataSource create() {
        return factory.createDataSource();
    }
}
