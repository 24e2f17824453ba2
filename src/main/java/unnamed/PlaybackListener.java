/*
 * Both callbacks have empty default bodies, so an implementer overrides only the ones it needs.
 */
package unnamed;

/**
 * Gets told about changes of playback state and volume; a listener overrides the events it wants.
 */
public interface PlaybackListener {
    default void onStateChanged(int state) {
    }

    default void onVolumeChanged(float volume) {
    }
}
