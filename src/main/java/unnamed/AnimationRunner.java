/*
 * Restores the saved arguments when resuming, then moves both the target and the scope to the
 * start position and returns Unit without suspending.
 */
package unnamed;

/**
 * Animates a target from a start position; on resumption (the sign bit set in the state's
 * label) the state's saved values are used.
 */
public final class AnimationRunner {
    private AnimationRunner() {}

    public static Object animate(AnimationTarget target, float startX, float startY, MotionScope scope, Object spec, Object unused, SuspendState state) {
        // Only the sign bit marks a resume; clearing it keeps the remaining label bits, e.g.
        // MIN_VALUE | 1 leaves 1.
        if ((state.label & Integer.MIN_VALUE) != 0) {
            state.label &= Integer.MAX_VALUE;
            target = state.state;
            scope = state.scope;
            startX = state.startX;
            startY = state.startY;
        }
        // A null target or scope is skipped, so either one may be absent.
        if (target != null) {
            target.snapTo(startX, startY);
        }
        if (scope != null) {
            scope.moveTo(startX, startY);
        }
        return kotlin.Unit.INSTANCE;
    }
}
