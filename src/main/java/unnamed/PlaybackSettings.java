/*
 * Holds a fixed speed and pitch pair; no range is enforced on either value.
 */
package unnamed;

/**
 * Playback speed and pitch.
 */
public final class PlaybackSettings {
    public final float speed;
    public final float pitch;

    public PlaybackSettings(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
