/*
 * Immutable values: the playback type and a volume range from minVolume to maxVolume, stored as
 * given, unchecked.
 */
package unnamed;

/**
 * The playback device: local or remote and its volume range.
 */
public final class AudioConfig {
    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public AudioConfig(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
