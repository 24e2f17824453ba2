/*
 * Provides text normalisation for search, in which normalize decomposes to NFD and strips every
 * run of nonspacing marks (Unicode category Mn), and a suspending fling. animateFling wraps its
 * work in a suspend block and starts that block directly on the caller's continuation, with no
 * dispatcher in between.
 */
package unnamed

import java.text.Normalizer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

/**
 * Helpers for views and scrolling: text normalisation for search, and the target-seeking fling.
 */
object UiHelpers {
    /** The text in decomposed form with its accents removed, so that "é" matches "e". */
    @JvmStatic
    fun normalize(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")

    /**
     * Animates toward targetOffset along spec and scrolls by each frame's change, never going past
     * cancelOffset; it stops early when the scrollable stops consuming. It suspends through
     * continuation, returning COROUTINE_SUSPENDED or the AnimationOutcome.
     */
    @JvmStatic
    fun animateFling(
        scope: ScrollingScope,
        targetOffset: Float,
        cancelOffset: Float,
        state: AnimationStates.State,
        spec: AdjustedVelocityValues,
        onStep: UnaryCallback,
        continuation: Continuation<Any?>,
    ): Any? {
        // The start value and velocity are read once, so the duration, value and velocity
        // functions all see the same initial conditions; consumedSoFar counts only what the
        // scrollable actually took, and the outcome reports the distance still left to
        // cancelOffset.
        val block: suspend () -> Any? = {
            val start = state.value
            val velocity = state.velocity
            var consumedSoFar = 0f
            state.run(
                spec.durationNanos(start, targetOffset, velocity),
                { spec.valueAt(it, start, targetOffset, velocity) },
                { spec.velocityAt(it, start, targetOffset, velocity) },
            ) {
                // Clamps by magnitude: with cancelOffset 100 and an animated value of 130, real
                // becomes 100.
                val real = if (abs(it.value) > abs(cancelOffset)) cancelOffset else it.value
                val delta = real - consumedSoFar
                val consumed = scope.scrollBy(delta)
                onStep.invoke(consumed)
                consumedSoFar += consumed
                // True only when the delta was consumed to within 0.5 and no clamping happened.
                // For example, a delta of 10 with 4 consumed gives false, which is the early stop.
                abs(delta - consumed) <= 0.5f && real == it.value
            }
            AnimationOutcome(cancelOffset - consumedSoFar, state)
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
