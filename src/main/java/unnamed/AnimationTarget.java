/*
 * One method: snapTo sets both coordinates of the target immediately.
 */
package unnamed;

/**
 * The animated value an animation moves.
 */
public interface AnimationTarget {
    void snapTo(float x, float y);
}
