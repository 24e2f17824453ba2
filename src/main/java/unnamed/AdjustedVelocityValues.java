/*
 * All three methods take the same start, target and velocity, so each result depends only on those
 * and, for the last two, on the play time in nanoseconds.
 */
package unnamed;

/**
 * An animation curve of one float from a start value to a target with a start velocity: its
 * duration, and its value and velocity at a play time in nanoseconds.
 */
public interface AdjustedVelocityValues {
    long durationNanos(float start, float target, float velocity);

    float valueAt(long playTimeNanos, float start, float target, float velocity);

    float velocityAt(long playTimeNanos, float start, float target, float velocity);
}
