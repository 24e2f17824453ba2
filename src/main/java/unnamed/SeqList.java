/*
 * A thin ImmutableSeq subclass. copyOf always builds a new SeqList, even when it is handed one.
 */
package unnamed;

import java.util.Collection;

/**
 * An immutable list copied from another list.
 */
public final class SeqList extends ImmutableSeq {
    public SeqList(Collection items) {
        super(items);
    }

    public static SeqList copyOf(ImmutableSeq items) {
        return new SeqList(items);
    }
}
