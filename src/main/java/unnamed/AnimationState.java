/*
 * Holds an animation's scale and last update time in volatile fields, so writes are visible across
 * threads.
 */
package unnamed;

/** @noinspection unused*/
public final class AnimationState {
    public volatile float scale;
    public volatile long lastUpdate;
}
