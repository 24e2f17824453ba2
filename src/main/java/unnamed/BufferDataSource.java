/*
 * Adapts the app's DataSource interface to a Media3 DefaultHttpDataSource that is built once in
 * the constructor; every method forwards to it unchanged. Callers follow Media3's order: add
 * listeners, open a DataSpec, read until the end of input is reported, then close.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * An HTTP data source with the given connect and read timeouts (ms), cross-protocol redirects
 * allowed or not, and default request properties; Media3's DefaultHttpDataSource does the work.
 */
public final class BufferDataSource implements DataSource {
    private final androidx.media3.datasource.DataSource http;

    public BufferDataSource(int connectTimeoutMs, int readTimeoutMs, boolean allowCrossProtocolRedirects, Collection2 requestProperties) {
        // The settings are applied once here; the lazy map of requestProperties supplies the
        // default headers sent with every request.
        this.http = new DefaultHttpDataSource.Factory()
                .setConnectTimeoutMs(connectTimeoutMs)
                .setReadTimeoutMs(readTimeoutMs)
                .setAllowCrossProtocolRedirects(allowCrossProtocolRedirects)
                .setDefaultRequestProperties(requestProperties.getLazyMap())
                .createDataSource();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        http.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Returns the length that Media3 resolves for the request, or C.LENGTH_UNSET when the
        // length is unknown.
        return http.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return http.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return http.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return http.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        http.close();
    }
}
