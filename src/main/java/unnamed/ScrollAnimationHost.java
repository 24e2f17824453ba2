/*
 * Holds one AnimationPair reference, fixed at construction and exposed as a public field.
 */
package unnamed;

/**
 * Hosts the animation pair that scroll velocity drives.
 */
public final class ScrollAnimationHost {
    public final AnimationPair pair;

    public ScrollAnimationHost(AnimationPair pair) {
        this.pair = pair;
    }
}
