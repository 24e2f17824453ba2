/*
 * A callback interface that receives one vf0 sample per call.
 */
package unnamed;

/**
 * Consumes timed samples.
 */
public interface rq1 {
    void c(vf0 sample);
}
