/*
 * Bundles the two results a fling returns, both fixed at construction; a remainingOffset of zero
 * means the whole offset was scrolled.
 */
package unnamed;

/**
 * How a fling animation ended: the offset it did not get to scroll, and its final state.
 */
public final class AnimationOutcome {
    public final float remainingOffset;
    public final AnimationStates.State endState;

    public AnimationOutcome(float remainingOffset, AnimationStates.State endState) {
        this.remainingOffset = remainingOffset;
        this.endState = endState;
    }
}
