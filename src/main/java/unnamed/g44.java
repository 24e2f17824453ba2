/*
 * Immutable holder of the function that reads one axis's current scroll value.
 */
package unnamed;

/**
 * The scroll range of one axis of a scrollable node: {@code a} gives the current scroll value.
 */
public final class g44 {
    public final pd1 a;

    public g44(pd1 a) {
        this.a = a;
    }
}
