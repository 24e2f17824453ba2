/*
 * Measures only the time spent inside upstream reads, so pauses between reads do not count as
 * slowness. open resets the per-open counters, derives the minimum speed and, when it follows a
 * stall, decides whether the reopen counts as a reconnect. read adds each sample, judges full
 * windows and throws to request a reopen, and close confirms a reconnect when the reopened stream
 * proved fast enough. Reconnect position, limit, count and threshold plus the reconnecting and
 * watching flags carry state from one open to the next.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.cache.CacheDataSink.CacheDataSinkException;

import com.melrobex.tempus.util.StallDetectingDataSource.StalledStreamException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Wraps a data source and measures the read speed in a sliding window. When the speed stays below
 * the minimum for a whole window, a StalledStreamException is thrown so the stream gets reopened,
 * unless:
 *   - the content length of the stream could not be determined
 *   - the server ignores range requests
 *   - the stream has been reconnected at least 2 times
 */
public final class StallDetectingDataSource implements DataSource {
    private static final long MIN_BYTES_LIMIT = 512L * 1024L;
    private static final long MAX_BYTES_LIMIT = 32L * 1024L * 1024L;

    public long startPosition;
    /**
     * Start position and stream position of the open that last stalled, read by the next open.
     */
    public long reconnectPosition;
    public long reconnectLimit;
    public int reconnectCount;
    // stream position from which a new stall may reconnect again
    public long reconnectThreshold;
    public boolean rangeCheckPending;
    public boolean rangeUnsupported;
    public boolean lengthKnown;
    // minimum speed in bytes per second
    public long minSpeed;
    /**
     * Read time and bytes of the current open only; totalElapsedMs keeps counting across opens.
     */
    public long elapsedMs;
    public long bytesTransferred;
    // a reconnect was triggered and its result is not known yet
    public boolean reconnecting;
    public boolean wasReconnecting;
    // still slow after a reconnect, waiting for the speed to recover
    public boolean watching;
    public long totalElapsedMs;
    /**
     * totalElapsedMs when watching began, for the 60 s wait before another stall may fire.
     */
    public long elapsedAtReconnect;
    public final DataSource upstream;
    /**
     * This and expectedDurationSeconds each disable their speed limit in open when 0 or less.
     */
    public final int minBitrateKbps;
    public final int expectedDurationSeconds;
    public final long windowMs;
    public final ContentSupplier clock;
    // samples of (elapsed time, bytes read) inside the window
    public final SampleDeque speedWindow;
    /**
     * False only between throwing a stall and the next open, which then judges the reconnect.
     */
    public boolean freshOpen;

    public StallDetectingDataSource(DataSource upstream, int minBitrateKbps, int expectedDurationSeconds) {
        Clock clock = Clock.SYSTEM;
        this.upstream = upstream;
        this.minBitrateKbps = minBitrateKbps;
        this.expectedDurationSeconds = expectedDurationSeconds;
        windowMs = 8000L;
        this.clock = clock;
        speedWindow = new SampleDeque();
        freshOpen = true;
    }

    @Override
    public final long open(DataSpec dataSpec) throws ParserException, DataSourceException, CacheDataSinkException,
            InterruptedIOException, UnsupportedEncodingException, IOException {
        // The speed is measured again on each open
        elapsedMs = 0L;
        bytesTransferred = 0L;
        SampleDeque speedWindow = this.speedWindow;
        speedWindow.clear();
        speedWindow.addLast(new SpeedSample(0L, 0L));
        lengthKnown = false;
        // Remembers whether this open follows a stall, so close credits the reconnect only to the
        // reopened stream.
        wasReconnecting = reconnecting;
        long position = dataSpec.absoluteStreamPosition;
        startPosition = position;
        if (!freshOpen) {
            freshOpen = true;
            long lastStart = reconnectPosition;
            if (position >= lastStart) {
                long limit = reconnectLimit;
                // Example: a stall at stream position 3,000,000 after opening at 0 counts when
                // reopened at 0 (count 1, threshold 3,000,000), but not at 2,900,000, which is
                // above 3,000,000 minus 524,288; stall points past 32 MiB never count.
                if (limit <= MAX_BYTES_LIMIT && (position == lastStart || position < limit - MIN_BYTES_LIMIT)) {
                    reconnectCount++;
                    reconnectThreshold = limit;
                }
            }
        }
        long length = upstream.open(dataSpec);
        boolean known = length != C.LENGTH_UNSET;
        lengthKnown = known;
        long streamLength;
        // A total length is only known for open-ended requests; a bounded request leaves 0, which
        // skips the duration limit.
        if (known && dataSpec.length == C.LENGTH_UNSET) {
            streamLength = position + length;
        } else {
            streamLength = 0L;
        }
        int minBitrateKbps = this.minBitrateKbps;
        // 128 kbps gives 16,000 B/s and a 4,800,000-byte stream lasting 240 s gives 20,000 B/s, so
        // minSpeed is the smaller, 16,000, which is also the default when neither limit applies.
        long bitrateLimit = minBitrateKbps > 0 ? minBitrateKbps * 1000L / 8L : Long.MAX_VALUE;
        int expectedDurationSeconds = this.expectedDurationSeconds;
        long durationLimit;
        if (expectedDurationSeconds > 0 && streamLength > 0L) {
            durationLimit = streamLength / expectedDurationSeconds;
        } else {
            durationLimit = Long.MAX_VALUE;
        }
        long limit = Math.min(bitrateLimit, durationLimit);
        minSpeed = limit == Long.MAX_VALUE ? 16000L : limit;
        // Only an open that starts past 0 with a known length is a range request worth checking.
        rangeCheckPending = lengthKnown && position > 0L;
        checkRangeSupport();
        return length;
    }

    @Override
    public final void close() throws IOException {
        if (reconnecting && wasReconnecting) {
            long elapsedMs = this.elapsedMs;
            // Needs at least a second of read time: 200,000 bytes in 5,000 ms is 40,000 B/s.
            if (elapsedMs >= 1000L && bytesTransferred * 1000L / elapsedMs >= minSpeed) {
                reconnecting = false;
            }
        }
        upstream.close();
    }

    @Override
    public final Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    // Once headers are available after a ranged open, checks that the server answered with a Content-Range
    public final void checkRangeSupport() {
        if (rangeCheckPending) {
            Map headers = upstream.getResponseHeaders();
            // Headers can still be empty right after opening, so the check stays pending and read
            // retries it; once done it never runs again, and the shown code never clears
            // rangeUnsupported.
            if (!headers.isEmpty()) {
                rangeCheckPending = false;
                for (String key : (Iterable<String>) headers.keySet()) {
                    if ("Content-Range".equalsIgnoreCase(key)) {
                        return;
                    }
                }
                rangeUnsupported = true;
                Log.w("StallDetectingDataSource",
                        "The server ignores range requests, so this stream is not reconnected again");
            }
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws ParserException, DataSourceException,
            CacheDataSinkException, StalledStreamException, InterruptedIOException, UnsupportedEncodingException, IOException {
        ContentSupplier clock = this.clock;
        long beforeMs = ((Number) clock.get()).longValue();
        DataSource upstream = this.upstream;
        int read = upstream.read(buffer, offset, readLength);
        if (!lengthKnown) {
            return read;
        }
        checkRangeSupport();
        // End of input ends any pending reconnect without measuring.
        if (read == C.RESULT_END_OF_INPUT) {
            reconnecting = false;
            return read;
        }
        long stallDuration = ((Number) clock.get()).longValue() - beforeMs;
        elapsedMs += stallDuration;
        totalElapsedMs += stallDuration;
        bytesTransferred += (long) read;
        SampleDeque speedWindow = this.speedWindow;
        // One sample per time value: a read that took no measurable time replaces the last
        // sample's byte count.
        if (((SpeedSample) speedWindow.last()).timeMs == elapsedMs) {
            speedWindow.removeLast();
        }
        speedWindow.addLast(new SpeedSample(elapsedMs, bytesTransferred));
        // Samples are dropped while the second one is a full window old, so the first stays the
        // newest sample at least windowMs back.
        while (speedWindow.size > 1 && elapsedMs - ((SpeedSample) speedWindow.get(1)).timeMs >= windowMs) {
            speedWindow.removeFirst();
        }
        SpeedSample oldestSample = (SpeedSample) speedWindow.first();
        long windowElapsed = elapsedMs - oldestSample.timeMs;
        // No verdict until a full window of read time exists, so every open gets at least windowMs
        // before it can stall.
        if (windowElapsed < windowMs) {
            return read;
        }
        long bytesTransferred = this.bytesTransferred;
        // Example: 80,000 bytes over an 8,000 ms window is 10,000 B/s, below a 16,000 B/s minimum.
        long recentBps = (bytesTransferred - oldestSample.bytesRead) * 1000L / windowElapsed;
        if (recentBps >= minSpeed) {
            reconnecting = false;
            if (watching) {
                watching = false;
                Log.i("StallDetectingDataSource",
                        "Stream back to " + BitrateUtils.toKbps(recentBps) + " kbps, watching it again");
            }
            return read;
        }
        // The first full window after a reconnect is still slow: the reconnect is written off and
        // watching starts instead of reopening again.
        if (reconnecting) {
            reconnecting = false;
            watching = true;
            elapsedAtReconnect = totalElapsedMs;
            Log.w("StallDetectingDataSource",
                    "Still " + BitrateUtils.toKbps(recentBps) + " kbps after reconnecting (needs "
                            + BitrateUtils.toKbps(minSpeed) + " kbps): the network is too slow for this stream");
            return read;
        }
        if (!rangeUnsupported) {
            int reconnectCount = this.reconnectCount;
            if (reconnectCount < 2) {
                long startPosition = this.startPosition;
                long streamPosition = bytesTransferred + startPosition;
                // Before the threshold set by the last counted reconnect no new stall fires; while
                // watching, one fires only if no reconnect was counted yet and 60 s of read time
                // passed since watching began.
                if (streamPosition < reconnectThreshold
                        || watching && (reconnectCount != 0 || totalElapsedMs - elapsedAtReconnect < 60000L)) {
                    return read;
                }
                // Records where this open started and how far it got, and clears freshOpen, so the
                // next open can judge whether it is a reconnect.
                reconnecting = true;
                reconnectPosition = startPosition;
                reconnectLimit = streamPosition;
                freshOpen = false;
                Uri uri = upstream.getUri();
                String path = uri != null ? uri.getPath() : null;
                Log.w("StallDetectingDataSource",
                        "Stream at " + BitrateUtils.toKbps(recentBps) + " kbps for " + (windowMs / 1000L)
                                + " s (needs " + BitrateUtils.toKbps(minSpeed) + " kbps), reconnecting: " + path);
                throw new StalledStreamException(
                        "Stream stalled at " + recentBps + " B/s, below " + minSpeed + " B/s");
            }
        }
        return read;
    }
}
