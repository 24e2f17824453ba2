/*
 * add appends in call order and returns the builder so calls chain; duplicates and nulls are kept.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Collects elements in order for an immutable list.
 */
public class ListBuilder {
    public final ArrayList items = new ArrayList();

    public ListBuilder add(Object element) {
        this.items.add(element);
        return this;
    }
}
