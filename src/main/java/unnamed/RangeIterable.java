/*
 * Iterable view of one group within a GroupTable, identified by the table, the group index and the
 * path. Each iterator() call starts a new GroupIterator over that group.
 */
package unnamed;

import java.util.Iterator;

public final class RangeIterable implements GroupData, Iterable, MappedMarker {
    public final GroupTable table;
    public final int group;
    public final GroupPath path;

    public RangeIterable(GroupTable table, int group, SourceInfo sourceInfo, GroupPath path) {
        this.table = table;
        this.group = group;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RangeIterable) {
            RangeIterable rangeIterable = (RangeIterable) obj;
            // Tables are compared by identity and paths by equals, so views over equal but
            // distinct tables are unequal.
            return rangeIterable.group == this.group && rangeIterable.table == this.table && rangeIterable.path.equals(this.path);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For group 2 this is (table.hashCode() + 62) * 31 + path.hashCode().
        return this.path.hashCode() + ((this.table.hashCode() + (this.group * 31)) * 31);
    }

    @Override
    public final Iterator iterator() {
        return new GroupIterator(this.table, this.group, null, this.path);
    }
}
