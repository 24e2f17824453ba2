/*
 * Static helpers that compare a PointerChange's current state with its previous one.
 */
package unnamed;

/** Pointer change helpers. */
public final class PointerChanges {
    private PointerChanges() {}

    public static boolean changedToDownIgnoreConsumed(PointerChange change) {
        // True only for the event in which the pointer goes from up to down.
        return change.pressed && !change.previousPressed;
    }

    /** The packed movement since the previous position. */
    public static long positionChange(PointerChange change, boolean ignoreConsumed) {
        // Reads x from the high and y from the low 32 bits as float bits and subtracts previous
        // from current: (10, 5) after (4, 1) gives (6, 4).
        return OffsetMath.pack(Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32)),
                Float.intBitsToFloat((int) change.position) - Float.intBitsToFloat((int) change.previousPosition));
    }
}
