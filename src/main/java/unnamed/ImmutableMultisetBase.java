/*
 * Gives read-only multiset behaviour on top of an entry set of element and count pairs. entries()
 * builds and caches the entry view on first use, sharing one empty set for empty multisets.
 * Iteration, copyInto, hashCode and toString all go through that view, while contains and equals
 * ask the counts of the CountedMultiset subclass. Because of those casts, an instance on which
 * contains or equals is called must be a CountedMultiset. Both caches are transient, so they are
 * rebuilt after deserialization.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base class for read-only multisets that are backed by a set of entries.
 */
public abstract class ImmutableMultisetBase extends ReadOnlyCollection
    implements
    Collection {

  @Override
  public final ReadOnlyList toImmutableList() {
    // The list from super is built once and kept in asSetCache for later calls.
    ReadOnlyList list = asSetCache;
    if (list == null) {
      list = super.toImmutableList();
      asSetCache = (ReadOnlyListView) list;
    }
    return list;
  }

  public transient ReadOnlyListView asSetCache;

  @Override
  public final int copyInto(int offset, Object[] dst) {
    // Each entry fills its element count times. Example: entries a×2 and b×1 from offset 3 fill
    // dst[3] and dst[4] with a and dst[5] with b, then return 6. dst must have room for all of
    // them.
    Iterator iterator = entries().createIterator();
    while (iterator.hasNext()) {
      MultisetEntry entry = (MultisetEntry) iterator.next();
      Arrays.fill(dst, offset, offset + entry.getCount(), entry.element);
      offset += entry.getCount();
    }
    return offset;
  }

  @Override public final boolean contains(Object element) {
    // An element is present when its count is above zero.
    return ((CountedMultiset) this).counts.count(element) > 0;
  }

  /** Returns a reference to the entries container of this multiset. */
  public final ReadOnlySet entries() {
    ReadOnlySet entries = entriesCache;
    if (entries == null) {
      // Empty multisets share RegularReadOnlySet.EMPTY instead of creating a new view.
      if (isEmpty()) {
        entries = RegularReadOnlySet.EMPTY;
      } else {
        entries = new EntrySetView(this, 0);
      }
      entriesCache = entries;
    }
    return entries;
  }

  public transient ReadOnlySet entriesCache;

  @Override public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof ImmutableMultisetBase)) {
      return false;
    }
    final ImmutableMultisetBase that = (ImmutableMultisetBase) object;
    CountedMultiset self = (CountedMultiset) this;
    // Quick rejection: the total sizes and the number of distinct entries must both match before
    // counts are compared.
    if (self.size() != that.size()
        || this.entries().size() != that.entries().size()) {
      return false;
    }
    // With equal totals and equal distinct counts, matching each of that's counts in this multiset
    // leaves no room for extra elements.
    Iterator iterator = that.entries().iterator();
    while (iterator.hasNext()) {
      MultisetEntry entry = (MultisetEntry) iterator.next();
      if (self.counts.count(entry.element) != entry.getCount()) {
        return false;
      }
    }
    return true;
  }

  @Override public final ReadOnlyIterator createIterator() {
    // Elements are produced from the entry iterator, so their order follows the entry order.
    final ReadOnlyIterator entryIter = entries().createIterator();
    return new ElementIterator(entryIter);
  }

  @Override public final int hashCode() {
    // The hash is derived from the entry set, not from the element sequence.
    return HashUtils.hashCodeOf(entries());
  }

  public abstract ReadOnlySet createEntries();

  @Override public final String toString() {
    return entries().toString();
  }
    public static final int NO_OFFSET;

    static {
        NO_OFFSET = 0;
    }
}
