/*
 * A static entry point for Java callers that passes all three arguments straight to
 * AnimationStates.create.
 */
package unnamed

/**
 * Animation helpers: the state a float animation starts from.
 */
object AnimationHelpers {
    @JvmStatic
    fun floatAnimationState(value: Float, velocity: Float, defaults: Int): AnimationStates.State =
        AnimationStates.create(value, velocity, defaults)
}
