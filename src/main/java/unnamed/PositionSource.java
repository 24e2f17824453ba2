/*
 * One getter for the current playback position as a long.
 */
package unnamed;

/**
 * Tells the current playback position.
 */
public interface PositionSource {
    long getCurrentPosition();
}
