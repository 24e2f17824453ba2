/*
 * Read-only list that holds its own copy of the given items. copyOf returns an existing
 * ImmutableSeq as it is instead of copying it again.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * An immutable list (Guava's ImmutableList).
 */
public class ImmutableSeq extends AbstractList {
    private final List items;

    public ImmutableSeq(Collection items) {
        // The items are copied first, so later changes to the source collection do not show up
        // here.
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }

    public static ImmutableSeq copyOf(Collection items) {
        return items instanceof ImmutableSeq ? (ImmutableSeq) items : new ImmutableSeq(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
