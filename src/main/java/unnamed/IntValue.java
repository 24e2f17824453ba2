/*
 * Immutable int that is fixed once at construction.
 */
package unnamed;

/**
 * A restored int value of the default kind.
 */
public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
