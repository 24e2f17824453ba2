/*
 * A marker whose toString gives "Empty", so it reads clearly when printed.
 */
package unnamed;

/** The marker a composer returns for a slot that holds nothing yet. */
public final class EmptySentinel extends SlotMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
