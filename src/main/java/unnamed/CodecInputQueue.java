/*
 * Lets the caller hand a codec its input without handling the buffers directly.
 */
package unnamed;

import android.os.Bundle;

/**
 * Hands input buffers to a MediaCodec: plain and encrypted samples, codec parameters, and the
 * start, flush and shutdown of the queue. waitUntilQueued returns once every queued buffer has
 * reached the codec.
 */
public interface CodecInputQueue {
    void start();

    void queueInputBuffer(int index, int size, int flags, long presentationTimeUs);

    /**
     * The argument order differs from queueInputBuffer, with flags last, so check it when
     * switching between the two.
     */
    void queueSecureInputBuffer(int index, CryptoInfoHolder info, long presentationTimeUs, int flags);

    void applyParameters(Bundle parameters);

    void flush();

    void shutdown();

    void waitUntilQueued();
}
