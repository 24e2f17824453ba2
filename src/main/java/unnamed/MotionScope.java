/*
 * Receives an animation's position for each frame as an x and y pair.
 */
package unnamed;

/**
 * Scope in which an animation reports each frame's position.
 */
public interface MotionScope {
    void moveTo(float x, float y);
}
