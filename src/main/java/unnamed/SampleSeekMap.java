/*
 * Two mutable public counts with no checks; both start at zero.
 */
package unnamed;

/**
 * A seek map of a stream of constant-rate samples: its sample rate and how many samples it has.
 */
public final class SampleSeekMap {
    public long sampleRate;
    public long sampleCount;
}
