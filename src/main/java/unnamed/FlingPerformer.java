/*
 * Declares the single step a snapping fling hands off: the caller passes scope, distance and start
 * velocity, and gets the outcome directly or through continuation.
 */
package unnamed;

/**
 * Runs the approach part of a snapping fling: scrolls the scope by offset with the given start
 * velocity, reporting each consumed step to onStep. It is a suspending call made from Java: it
 * returns the AnimationOutcome, or COROUTINE_SUSPENDED and resumes continuation later.
 */
public interface FlingPerformer {
    Object runAnimation(ScrollingScope scope, float offset, float velocity, UnaryCallback onStep, FlingContinuation continuation);
}
