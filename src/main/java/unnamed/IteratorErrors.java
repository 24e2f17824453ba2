/*
 * Builds errors that describe unexpected iterator elements.
 */
package unnamed;

import java.util.Iterator;

/**
 * Errors about iterator contents.
 */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    /** The error for an element found where none was expected. */
    public static IllegalArgumentException unexpectedElement(Iterator iterator) {
        // Consumes the next element to name it; if none is left, NoSuchElementException is thrown
        // instead.
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }
}
