/*
 * A single-method listener, with no arguments, for an audio track release.
 */
package unnamed;

/**
 * Told when an audio track has been released.
 */
public interface ReleaseListener {
    void onReleased();
}
