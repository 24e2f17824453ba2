/*
 * Mutable int whose current value intValue returns.
 */
package unnamed;

/**
 * Mutable int value.
 */
public final class IntValueHolder {
    public int value;

    public int intValue() {
        return value;
    }
}
