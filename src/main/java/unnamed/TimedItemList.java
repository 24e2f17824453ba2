/*
 * Pairs a microsecond offset with an immutable list of items, sorted at construction by a key
 * compared in natural order, plus a shared empty instance.
 */
package unnamed;

import java.util.List;

public final class TimedItemList {
    public final long offset;

    public final ArrayFrozenList items;

    /**
     * In radix 36, 0 and 1 become the key strings "0" and "1".
     */
    public static final String KEY_LIST = Integer.toString(0, 36);

    public static final String KEY_OFFSET = Integer.toString(1, 36);

    public static final MappedOrdering ORDERING = new MappedOrdering(new ItemKeyFunction(0), NaturalOrdering.INSTANCE);

    public static final TimedItemList EMPTY = new TimedItemList(0L, ArrayFrozenList.EMPTY);

    static {
        // Reads these statics so that their classes get initialized together with this one.
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        String deviceInfo = PlatformInfo.DEVICE_INFO;
    }

    public TimedItemList(long durationUntilNextItemUs, List items) {
        // Items are stored sorted by ORDERING, whatever order the caller passes them in.
        this.items = FrozenList.sortedCopyOf(ORDERING, items);
        this.offset = durationUntilNextItemUs;
    }
}
