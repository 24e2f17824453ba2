/*
 * run drives a State from a frame loop: it marks the state running, samples the curve at each
 * frame's elapsed time, and hands the state to onFrame until time runs out or onFrame stops it.
 */
package unnamed

import kotlinx.coroutines.android.awaitFrame

/**
 * Creates the state of a float animation, and runs such an animation frame by frame on the
 * display's frame clock.
 */
object AnimationStates {
    /** A state at value moving at velocity (units per second); defaults is the unused default-argument mask. */
    @JvmStatic
    fun create(value: Float, velocity: Float, defaults: Int): State = State(value, velocity)

    /** The current value and velocity of a float animation, and whether an animation is running it. */
    class State(@JvmField var value: Float, @JvmField var velocity: Float) {
        @JvmField
        var isRunning = false

        /**
         * Moves the state along a curve, one display frame at a time, until the curve's duration has
         * passed or onFrame returns false; valueAt and velocityAt take the play time in nanoseconds.
         */
        suspend fun run(durationNanos: Long, valueAt: (Long) -> Float, velocityAt: (Long) -> Float, onFrame: (State) -> Boolean) {
            isRunning = true
            try {
                // The first frame only fixes the start time; values are first written on the next
                // frame.
                val start = awaitFrame()
                while (true) {
                    // Clamping to durationNanos makes the last frame sample the curve's end
                    // exactly; e.g. 400 ms elapsed on a 300 ms curve samples 300 ms.
                    val playTime = minOf(awaitFrame() - start, durationNanos)
                    value = valueAt(playTime)
                    velocity = velocityAt(playTime)
                    // onFrame runs before the time check, so it also sees the final frame.
                    if (!onFrame(this) || playTime >= durationNanos) {
                        return
                    }
                }
            } finally {
                // Also runs when the coroutine is cancelled while waiting at awaitFrame, so
                // isRunning is never left true after run exits.
                isRunning = false
            }
        }
    }
}
