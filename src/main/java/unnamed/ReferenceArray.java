/*
 * A Reference array plus a separate count of the slots in use.
 */
package unnamed;

import java.lang.ref.Reference;

/** A growable array of references. */
public final class ReferenceArray {
    public Reference[] items;
    public int size;

    public ReferenceArray(Reference[] items) {
        this.items = items;
    }
}
