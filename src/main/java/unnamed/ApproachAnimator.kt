/*
 * Implementations move within the given scroll session, call onStep for each consumed amount, and
 * suspend until the motion is done.
 */
package unnamed

/**
 * Scrolls toward a snap position by offset, starting at velocity, and reports each consumed step.
 */
interface ApproachAnimator {
    suspend fun approach(scope: ScrollSession, offset: Float, velocity: Float, onStep: (Float) -> Unit): AnimationOutcome
}
