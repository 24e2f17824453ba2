/*
 * Provides one shared empty sequence. Indexing or slicing from any position returns that same
 * instance, and iterating yields the shared empty iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyRange implements ItemSequence, SliceableSequence {

    public static final EmptyRange INSTANCE;

    @Override
    public final ItemSequence getAt(int index) {
        return INSTANCE;
    }

    @Override
    public final ItemSequence getFrom(int index) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIteratorImpl.INSTANCE;
    }

    static {
        EmptyRange emptyRange = new EmptyRange();
        INSTANCE = emptyRange;
    }
}
