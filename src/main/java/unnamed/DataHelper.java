/*
 * Holds one Media3 DataSource, fixed at construction; DataSourceFactory and DefaultHelperProvider
 * build these around new sources.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

/**
 * A source of media data, backed by a Media3 data source.
 */
public class DataHelper {
    public final DataSource source;

    public DataHelper(DataSource source) {
        this.source = source;
    }
}
