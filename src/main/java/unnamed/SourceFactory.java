/*
 * Supplies Media3 DataSource objects through a single create method.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

/**
 * Makes the data sources that stream audio is read from.
 */
public interface SourceFactory {
    DataSource create();
}
