/*
 * Immutable wrapper for one int, fixed at construction.
 */
package unnamed;

/**
 * A boxed int value.
 */
public final class IntValue2 {
    public final int value;

    public IntValue2(int value) {
        this.value = value;
    }
}
