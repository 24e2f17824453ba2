/*
 * Each createHelper call builds a new Media3 DefaultHttpDataSource.Factory and a new source, so
 * helpers share no source or factory.
 */
package unnamed;

import androidx.media3.datasource.DefaultHttpDataSource;

/**
 * Makes helpers that read over HTTP with the default settings.
 */
public final class DefaultHelperProvider implements HelperProvider {
    @Override
    public DataHelper createHelper() {
        return new DataHelper(new DefaultHttpDataSource.Factory().createDataSource());
    }
}
