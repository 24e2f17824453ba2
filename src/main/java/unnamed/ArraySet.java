/*
 * Stores a set in two parallel arrays: hashes holds each element's hash code (0 for null), and
 * values holds the element at the same index, with only the first size slots in use. Lookups,
 * inserts and removals find a slot through ArraySetSearch.indexOf, which gives the element's index
 * when it is present, or else the bitwise complement of the slot where it belongs. add and remove
 * place and shift elements at exactly those slots. Mutators grow or shrink the arrays and shift
 * the tail with ArrayUtils copies. They then compare the size read on entry with the field and
 * report a concurrent modification when the two differ.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, MappedMarker, MutableSetMarker {

    /**
     * Parallel to values: hashes[k] is the hash stored for values[k], and slots from size onward
     * are unused.
     */
    public int[] hashes;
    public int size;
    public Object[] values;

    /**
     * A positive i preallocates both arrays; zero or a negative i keeps the shared empty arrays
     * until the first add grows them.
     */
    public ArraySet(int i) {
        this.hashes = CoroutineSupport.emptyInts;
        this.values = CoroutineSupport.emptyObjects;
        if (i > 0) {
            this.hashes = new int[i];
            this.values = new Object[i];
        }
    }

    /**
     * Removes slot i and returns its element, moving the later slots down by one so both arrays
     * stay contiguous; i must be below size.
     */
    public final Object removeAt(int i) {
        int count = this.size;
        Object[] oldValues = this.values;
        Object obj = oldValues[i];
        // Removing the only element goes through clear instead of shifting, so the arrays are
        // swapped for the shared empty ones.
        if (count <= 1) {
            clear();
        } else {
            int last = count - 1;
            int[] oldHashes = this.hashes;
            int length = oldHashes.length;
            int newSize = 8;
            // Shrink the backing arrays when they are mostly empty.
            if (length <= 8 || count >= oldHashes.length / 3) {
                // In-place path: the slots after i move down by one, and the old last value is
                // nulled so the array no longer references it.
                if (i < last) {
                    int next = i + 1;
                    ArrayUtils.copyInts(i, next, count, oldHashes, oldHashes);
                    Object[] currentValues = this.values;
                    ArrayUtils.copyObjects(i, next, count, currentValues, currentValues);
                }
                this.values[last] = null;
            } else {
                // The shrink path runs when capacity is above 8 and under a third of it is used.
                // The new capacity is 8, or 1.5 times the count above 8. For example, capacity 48
                // with count 10 gives 10 + 5 = 15 slots.
                if (count > 8) {
                    newSize = (count >> 1) + count;
                }
                int[] previousHashes = this.hashes;
                this.hashes = new int[newSize];
                this.values = new Object[newSize];
                // The prefix before i and then the suffix after i are copied into the fresh
                // arrays, which leaves slot i out.
                if (i > 0) {
                    ArrayUtils.copyIntsDefault(0, i, 6, previousHashes, this.hashes);
                    ArrayUtils.copyObjectsDefault(0, i, 6, oldValues, this.values);
                }
                if (i < last) {
                    int next = i + 1;
                    ArrayUtils.copyInts(i, next, count, previousHashes, this.hashes);
                    ArrayUtils.copyObjects(i, next, count, oldValues, this.values);
                }
            }
            // The size must still equal the count read on entry; otherwise another mutation ran in
            // between, and nothing is returned.
            if (count == this.size) {
                this.size = last;
            } else {
                FragmentLog.throwConcurrentModification();
                return null;
            }
        }
        return obj;
    }

    /**
     * Inserts obj at the slot the search reports, or returns false unchanged when obj is already
     * present; null is stored with hash 0.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        int index;
        int count = this.size;
        int hashCode = 0;
        if (obj == null) {
            index = ArraySetSearch.indexOf(this, null, 0);
        } else {
            hashCode = obj.hashCode();
            index = ArraySetSearch.indexOf(this, obj, hashCode);
        }
        if (index >= 0) {
            return false;
        }
        // A negative search result encodes the insertion slot as its complement; for example, -3
        // gives slot 2.
        int insertAt = ~index;
        int[] oldHashes = this.hashes;
        // Full arrays grow to 4 while count is below 4, to 8 for counts 4 to 7, and to 1.5 times
        // the count from 8 on, so 8 becomes 12.
        if (count >= oldHashes.length) {
            int newSize = 4;
            if (count >= 8) {
                newSize = (count >> 1) + count;
            } else if (count >= 4) {
                newSize = 8;
            }
            Object[] oldValues = this.values;
            int[] newHashes = new int[newSize];
            this.hashes = newHashes;
            this.values = new Object[newSize];
            if (count != this.size) {
                FragmentLog.throwConcurrentModification();
                return false;
            }
            if (newHashes.length != 0) {
                ArrayUtils.copyIntsDefault(0, oldHashes.length, 6, oldHashes, newHashes);
                Object[] newValues = this.values;
                ArrayUtils.copyObjectsDefault(0, oldValues.length, 6, oldValues, newValues);
            }
        }
        // Slots from insertAt onward move up by one to open a gap; the growth step above
        // guarantees room for the extra slot.
        if (insertAt < count) {
            int[] currentHashes = this.hashes;
            int next = insertAt + 1;
            ArrayUtils.copyInts(next, insertAt, count, currentHashes, currentHashes);
            Object[] currentValues = this.values;
            ArrayUtils.copyObjects(next, insertAt, count, currentValues, currentValues);
        }
        int currentSize = this.size;
        // The write happens only if size is unchanged since entry and the slot lies inside the
        // current array.
        if (count == currentSize) {
            int[] currentHashes = this.hashes;
            if (insertAt < currentHashes.length) {
                currentHashes[insertAt] = hashCode;
                this.values[insertAt] = obj;
                this.size = currentSize + 1;
                return true;
            }
        }
        FragmentLog.throwConcurrentModification();
        return false;
    }

    /**
     * Grows the arrays once to the combined size and then adds each element, so the adds do not
     * regrow; duplicates leave part of that capacity unused.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        // Calling getClass() makes a null argument throw NullPointerException before any work
        // starts.
        collection.getClass();
        boolean changed = false;
        int required = collection.size() + this.size;
        int count = this.size;
        int[] oldHashes = this.hashes;
        if (oldHashes.length < required) {
            Object[] oldValues = this.values;
            this.hashes = new int[required];
            this.values = new Object[required];
            if (count > 0) {
                ArrayUtils.copyIntsDefault(0, count, 6, oldHashes, this.hashes);
                ArrayUtils.copyObjectsDefault(0, this.size, 6, oldValues, this.values);
            }
        }
        if (this.size == count) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                changed |= add(it.next());
            }
            return changed;
        }
        FragmentLog.throwConcurrentModification();
        return false;
    }

    /**
     * Swaps in the shared empty arrays only when elements exist, so clearing an empty set keeps
     * any preallocated capacity.
     */
    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        if (this.size != 0) {
            this.hashes = CoroutineSupport.emptyInts;
            this.values = CoroutineSupport.emptyObjects;
            this.size = 0;
        }
        if (this.size != 0) {
            FragmentLog.throwConcurrentModification();
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return ArraySetSearch.indexOf(this, obj, obj == null ? 0 : obj.hashCode()) >= 0;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal only to a Set of the same size that contains each of this set's elements. A
     * NullPointerException or ClassCastException from the other set's contains counts as unequal.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            if (this.size != set.size()) {
                return false;
            }
            try {
                for (int i = 0; i < this.size; i++) {
                    if (!set.contains(this.values[i])) {
                        return false;
                    }
                }
                return true;
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    /**
     * Sums the stored hashes, which equals the sum of the element hash codes with null counting as
     * 0, the same value other Set implementations compute.
     */
    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        int i = 0;
        for (int index = 0; index < this.size; index++) {
            i += this.hashes[index];
        }
        return i;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new ArraySetIterator(this);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        int index;
        if (obj == null) {
            index = ArraySetSearch.indexOf(this, null, 0);
        } else {
            index = ArraySetSearch.indexOf(this, obj, obj.hashCode());
        }
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        boolean changed = false;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            changed |= remove(it.next());
        }
        return changed;
    }

    /**
     * Walks from the last slot down, so the shifting in removeAt only moves slots that were
     * already checked.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        boolean changed = false;
        for (int i = this.size - 1; -1 < i; i--) {
            if (!CollectionUtils.contains((Iterable) collection, this.values[i])) {
                removeAt(i);
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.size;
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        // Returns a new array holding only the used slots.
        return ArrayUtils.copyOfRange(this.values, 0, this.size);
    }

    /**
     * Prints the elements in slot order inside braces, reserving 14 characters per element. An
     * element that is the set itself prints as (this Set) instead of recursing.
     */
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object obj = this.values[i];
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Fills the given array when it is large enough, or else a new array of the same component
     * type. When the given array is longer, the slot right after the elements is set to null.
     */
    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        int i = this.size;
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        } else if (objArr.length > i) {
            objArr[i] = null;
        }
        Object[] currentValues = this.values;
        ArrayUtils.copyObjects(0, 0, this.size, currentValues, objArr);
        return objArr;
    }
}
