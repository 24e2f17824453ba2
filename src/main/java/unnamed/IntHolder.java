/*
 * Mutable int box that code updates in place after construction.
 */
package unnamed;

/**
 * A mutable int cell, such as a restored int state.
 */
public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
