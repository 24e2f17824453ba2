/*
 * Loads the whole content described by dataSpec into a byte array that grows as needed. Reads go
 * through a CountingReader whose byte count doubles as the write offset.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink$CacheDataSinkException;

import com.melrobex.tempus.util.StallDetectingDataSource$StalledStreamException;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class CachingLoader implements LoadTask {
    /**
     * Valid data fills the first dataSource.bytesRead bytes and the rest is spare capacity; the
     * array is kept between loads.
     */
    public byte[] buffer;
    public final qh0 dataSpec;
    public final CountingReader dataSource;

    public CachingLoader(kh0 dataSource, qh0 dataSpec) {
        // Only advances the shared counter; the id itself is not kept.
        LoadCounter.nextId.getAndIncrement();
        this.dataSpec = dataSpec;
        this.dataSource = new CountingReader(dataSource);
    }

    @Override
    public final void load() throws ParserException, DataSourceException, CacheDataSink$CacheDataSinkException,
            StallDetectingDataSource$StalledStreamException, InterruptedIOException, UnsupportedEncodingException {
        CountingReader dataSource = this.dataSource;
        // Resetting the count makes a repeated load write from index 0 again, reusing the existing
        // buffer.
        dataSource.bytesRead = 0L;
        try {
            dataSource.open(dataSpec);
            int offset;
            byte[] array;
            // Reads until end of input, doubling the buffer whenever it is full
            for (int read = 0; read != -1; read = dataSource.read(array, offset, array.length - offset)) {
                offset = (int) dataSource.bytesRead;
                byte[] current = this.buffer;
                if (current == null) {
                    this.buffer = new byte[1024];
                } else if (offset == current.length) {
                    this.buffer = Arrays.copyOf(current, current.length * 2);
                }
                array = this.buffer;
            }
        } finally {
            // In finally, so this runs even when open or a read throws.
            lv1.j(dataSource);
        }
    }

    @Override
    public final void cancel() {
    }
}
