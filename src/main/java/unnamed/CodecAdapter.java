/*
 * Abstracts a media codec behind one interface: set a callback, output surface and parameters,
 * start, fill and queue input buffers, dequeue and release output buffers, flush and release.
 * Buffers are addressed by the indices that the dequeue methods return.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface CodecAdapter
{
    /**
     * By default runs the task at once on the calling thread.
     */
    default void executeTask(ChildrenCallback task)
    {
        task.run();
    }

    void setParameters(Bundle params);

    int dequeueInputIndex();

    MediaFormat getOutputFormat();

    /**
     * By default declines every request.
     */
    default boolean shouldHandle(TransportDelegate request)
    {
        return false;
    }

    /**
     * Queues an input buffer with its crypto data, timestamp and encryption scheme.
     */
    void queueInputBuffer(int index, CryptoData cryptoInfo, long presentationTimeUs, int encryptionScheme);

    ByteBuffer getOutputBuffer(int index);

    void setCallback(CodecListener listener, Handler handler);

    void flush();

    void start();

    /**
     * Queues unencrypted input given by offset and size inside the buffer at index.
     */
    void queueRawInput(int index, int offset, int size, long presentationTimeUs);

    void release();

    void setOutputSurface(Surface surface);

    void setKeyList(ArrayList keyList);

    void setTrackInfos(ArrayList trackInfos);

    void setOffsetUs(int type, long offsetUs);

    void releaseOutputBuffer(int index);

    void releaseBuffer(int index);

    ByteBuffer getInputBuffer(int index);

    int dequeueOutputIndex(MediaCodec.BufferInfo info);
}
