/*
 * Gives slot table views one shared place to throw ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Failures raised by slot table views.
 */
public final class SlotErrors {
    private SlotErrors() {}

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
