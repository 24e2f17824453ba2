/*
 * Immutable sample rate and channel count, stored as given, without validation.
 */
package unnamed;

/**
 * The audio output: sample rate and channel count.
 */
public final class AudioInfo {
    public final int sampleRate;
    public final int channelCount;

    public AudioInfo(int sampleRate, int channelCount) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}
