/*
 * add returns the builder so calls chain; build makes a list from the elements added so far, and
 * an empty builder yields the shared EMPTY list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Collects elements in order for an ArrayFrozenList.
 */
public final class FrozenListBuilder {
    public final ArrayList elements = new ArrayList();

    public FrozenListBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    public ArrayFrozenList build() {
        return elements.isEmpty() ? ArrayFrozenList.EMPTY : new ArrayFrozenList(elements.toArray());
    }
}
