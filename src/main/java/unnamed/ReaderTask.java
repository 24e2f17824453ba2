/*
 * Runs a loader's loadable as a background task. doInBackground calls load() and returns no
 * result. cancelLoad itself only raises the loadable's canceled flag and does not interrupt
 * load().
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink;

import com.melrobex.tempus.util.StallDetectingDataSource;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public final class ReaderTask extends CancellableTask {
    public final LoaderHolder source;

    public ReaderTask(LoaderHolder source) {
        this.source = source;
    }

    @Override
    public final Object doInBackground() throws ParserException, DataSourceException, CacheDataSink.CacheDataSinkException,
            StallDetectingDataSource.StalledStreamException, InterruptedIOException, UnsupportedEncodingException {
        // Any exception from load() propagates out of doInBackground unchanged.
        this.source.loadable.load();
        return null;
    }

    @Override
    public final void cancelLoad() {
        this.source.loadable.canceled = true;
    }
}
