/*
 * A callback that receives one payload together with its presentation time in microseconds.
 */
package unnamed;

/**
 * Consumes a timed message payload.
 */
public interface qm {
    void k(long presentationTimeUs, cb3 payload);
}
