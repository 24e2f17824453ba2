/*
 * Contract only; implementations hold the decay math. Values and velocities share one unit and
 * times are nanoseconds, so computeSplineValue and computeVelocity take play times up to
 * getDurationNanos.
 */
package unnamed;

/**
 * A decay animation of one float: from a start value and velocity it gives the value and the
 * velocity at a play time (in nanoseconds), where it comes to rest, and how long that takes. The
 * floor is the speed under which the motion counts as stopped.
 */
public interface FloatDecaySpec {
    long getDurationNanos(float velocity);

    float getFloor();

    float computeSplineValue(float initialValue, float initialVelocity, long playTimeNanos);

    float computeDecayPosition(float initialValue, float initialVelocity);

    float computeVelocity(long playTimeNanos, float initialVelocity);
}
