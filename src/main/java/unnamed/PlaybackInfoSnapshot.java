/*
 * Stores six values that describe a session's playback at one moment, all set by the constructor
 * in field order.
 */
package unnamed;

/**
 * A session's playback info at one moment: local or remote playback, audio attributes, volume
 * control type, maximum and current volume, and the remote volume control id.
 */
public final class PlaybackInfoSnapshot {
    public final int playbackType;
    public final AudioAttrs audioAttributes;
    public final int volumeControl;
    public final int maxVolume;
    public final int currentVolume;
    public final String volumeControlId;

    /**
     * Arguments are stored as given, and nothing checks that currentVolume lies within maxVolume.
     */
    public PlaybackInfoSnapshot(int playbackType, AudioAttrs audioAttributes, int volumeControl, int maxVolume, int currentVolume, String volumeControlId) {
        this.playbackType = playbackType;
        this.audioAttributes = audioAttributes;
        this.volumeControl = volumeControl;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
        this.volumeControlId = volumeControlId;
    }
}
