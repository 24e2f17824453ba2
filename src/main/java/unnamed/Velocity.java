/*
 * Stores both axes in one long; reading an axis takes its 32 bits and applies
 * Float.intBitsToFloat.
 */
package unnamed;

/**
 * A two-axis velocity packed as float bits: x in the high 32 bits, y in the low 32 bits.
 */
public final class Velocity {
    public final long packed;

    public Velocity(long packed) {
        this.packed = packed;
    }
}
