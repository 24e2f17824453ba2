/*
 * Loads data from a content URI through open and close steps that subclasses supply. Loading opens
 * the data with the resolver, keeps it, and hands it to the callback. A missing file is logged at
 * debug level when that tag allows it and is passed to the callback as a failure. Cleanup closes
 * whatever was last opened and drops any close error; cancel does nothing, and the data source
 * code is fixed at 1.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher implements ResourceFetcher {
    public final boolean closeable;
    public Object data;
    public final ContentResolver resolver;
    public final Uri uri;

    @Override // unnamed.ResourceFetcher
    public final int getDataSource() {
        return 1;
    }

    public LocalUriFetcher(ContentResolver resolver, Uri uri, boolean closeable) {
        this.resolver = resolver;
        this.uri = uri;
        this.closeable = closeable;
    }

    @Override // unnamed.ResourceFetcher
    public final void loadData(LoadPriority priority, FetchCallback callback) {
        try {
            Object opened = openData(this.resolver, this.uri);
            // The data is stored before the callback runs, so a later cleanup can close it.
            this.data = opened;
            callback.onDataReady(opened);
        } catch (FileNotFoundException e) {
            if (Log.isLoggable("LocalUriFetcher", 3)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override // unnamed.ResourceFetcher
    public final void cleanup() {
        Object obj = this.data;
        if (obj != null) {
            try {
                close(obj);
            } catch (IOException ignored) {
                // failures while closing are ignored
            }
        }
    }

    @Override // unnamed.ResourceFetcher
    public final void cancel() {
    }

    public abstract void close(Object data) throws IOException;

    public abstract Object openData(ContentResolver resolver, Uri uri) throws FileNotFoundException;
}
