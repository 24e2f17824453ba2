/*
 * Holds a reusable MediaCodec.CryptoInfo together with a sample's presentation time, flags and
 * subsample count.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public long presentationTimeUs;
    public int flags;
    public int sampleFlags;
    public int subsampleCount;
}
