/*
 * Wraps one packed colour value.
 */
package unnamed;

/**
 * A color, packed as a long.
 */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
