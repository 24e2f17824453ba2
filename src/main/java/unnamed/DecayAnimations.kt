/*
 * animateDecay runs state along the decay curve from its current value and velocity, and scrolls
 * by the difference between successive frame values.
 */
package unnamed

import kotlin.math.abs

/**
 * Decay animations of a scroll position.
 */
object DecayAnimations {
    /**
     * Lets the fling decay and scrolls by each frame's change, stopping at targetOffset (never past
     * it) or when the scrollable stops consuming; the outcome carries what was left to scroll.
     */
    @JvmStatic
    suspend fun animateDecay(scope: ScrollSession, targetOffset: Float, state: AnimationStates.State, spec: DecaySpec, onStep: (Float) -> Unit): AnimationOutcome {
        val decay = spec.spec
        val start = state.value
        val velocity = state.velocity
        var previous = 0f
        state.run(decay.getDurationNanos(velocity), { decay.computeSplineValue(start, velocity, it) }, { decay.computeVelocity(it, velocity) }) {
            // Example: with target 100, a frame value of 120 is clamped to 100, so the scroll ends
            // exactly at the target.
            val reached = abs(it.value) >= abs(targetOffset)
            val value = if (reached) targetOffset else it.value
            val delta = value - previous
            val consumed = scope.scrollBy(delta)
            onStep(consumed)
            previous = value
            // The result says whether to go on: stop once the target is reached, or when the
            // scroll consumed more than 0.5 less than it was asked to.
            !reached && abs(delta - consumed) <= 0.5f
        }
        // The remainder is the target minus the last applied value, which is 0 when the target was
        // reached.
        return AnimationOutcome(targetOffset - previous, state)
    }
}
