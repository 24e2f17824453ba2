/*
 * Creates a new media3 FileDataSource per instance; the constructor's boolean is not stored.
 */
package unnamed;

import androidx.media3.datasource.FileDataSource;

/**
 * Reads cached data back from local files.
 */
public final class LocalFileSource {
    public final FileDataSource source = new FileDataSource();

    public LocalFileSource(boolean unused) {
    }
}
