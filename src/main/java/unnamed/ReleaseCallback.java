/*
 * A single-method listener for the end of a loader's release.
 */
package unnamed;

/**
 * Told once a loader has been released.
 */
public interface ReleaseCallback {
    void onLoaderReleased();
}
