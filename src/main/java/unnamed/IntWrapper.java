/*
 * Immutable holder of one int, fixed at construction.
 */
package unnamed;

/**
 * A restored int value.
 */
public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
