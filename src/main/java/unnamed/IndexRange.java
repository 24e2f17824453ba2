/*
 * Handle to one group of a SlotStore, tied to the store's version at creation. Iterating first
 * checks the version and the group, then walks from the slot after the group to the end given by
 * its size. Equality needs the same table instance, group and version.
 */
package unnamed;

import java.util.Iterator;

public final class IndexRange implements GroupNode, Iterable, MappedMarker {
    public final SlotStore table;
    public final int group;
    public final int version;

    public IndexRange(SlotStore table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IndexRange)) {
            return false;
        }
        IndexRange indexRange = (IndexRange) obj;
        return indexRange.group == this.group && indexRange.version == this.version && indexRange.table == this.table;
    }

    @Override
    public final int hashCode() {
        return (this.table.hashCode() * 31) + this.group;
    }

    @Override
    public final Iterator iterator() {
        SlotStore table = this.table;
        if (table.version != this.version) {
            SlotErrors.throwConcurrentModification();
        }
        int group = this.group;
        table.checkGroup(group);
        // Groups take five ints each; slot 3 holds the group's size
        return new GroupIterator(table, group + 1, table.groups[(group * 5) + 3] + group);
    }
}
