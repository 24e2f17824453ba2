/*
 * An interface only; implementations supply the decay math. valueAt takes the start value, while
 * valueAtTime takes only time and velocity.
 */
package unnamed;

/**
 * A float decay animation: where the value is after a time, how long it runs and where it stops.
 * Times are in nanoseconds.
 */
public interface ScheduleStep {
    float minValue();

    float valueAt(float initialValue, float initialVelocity, long playTimeNanos);

    float valueAtTime(long playTimeNanos, float initialVelocity);

    long durationFor(float initialVelocity);

    float valueBetween(float initialValue, float initialVelocity);
}
