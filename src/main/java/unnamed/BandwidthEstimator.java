package unnamed;

import android.content.Context;

/**
 * Estimates network bandwidth from completed transfers (media3's DefaultBandwidthMeter): the
 * estimate starts from a per-network-type default and moves with the sampled bitrates.
 */
public final class BandwidthEstimator {
    public final Context context;
    public final Clock clock = new Clock();
    public final PercentileWindow percentile = new PercentileWindow();
    public final boolean resetOnNetworkChange;
    public int networkType;
    public String countryCode;
    public long bitrateEstimate;
    public int activeTransfers;
    public long sampleStartMs;
    public long sampleBytes;
    public long totalBytes;
    public long totalElapsedMs;
    public long lastReportedBitrate = Long.MIN_VALUE;

    public BandwidthEstimator(Context context, boolean resetOnNetworkChange) {
        this.context = context;
        this.resetOnNetworkChange = resetOnNetworkChange;
        this.bitrateEstimate = getInitialEstimate(0);
    }

    /** The starting estimate, in bits per second, for a network type. */
    public long getInitialEstimate(int networkType) {
        switch (networkType) {
            case 2:
                return 6_000_000L;
            case 3:
                return 150_000L;
            case 4:
                return 300_000L;
            case 5:
                return 1_000_000L;
            case 6:
                return 3_000_000L;
            case 9:
                return 4_000_000L;
            case 10:
                return 10_000_000L;
            default:
                return 1_000_000L;
        }
    }

    /** Records the sample just closed; the bitrate is reported only when it changed. */
    public void reportSample(int elapsedMs, long bytes, long bitrate) {
        if (elapsedMs == 0 && bytes == 0 && bitrate == lastReportedBitrate) {
            return;
        }
        lastReportedBitrate = bitrate;
    }

    /** The elapsed-time source (media3's Clock). */
    public static final class Clock {
    }
}
