/*
 * Callback that reports a cache write's progress with three byte counts per call.
 */
package unnamed;

/**
 * Progress of a cache write: total length (-1 when unknown), bytes cached, bytes just added.
 */
public interface jz {
    void e(long requestLength, long bytesCached, long newBytesCached);
}
