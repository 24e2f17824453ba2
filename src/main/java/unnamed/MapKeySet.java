/*
 * Set view over the keys of an ArrayMap2. Lookups, removals and clear go straight to the map, so
 * changes through the view change the map and the reverse. Adding throws, because a key alone
 * cannot become an entry. Equality and hash code follow the general Set contract, so the view
 * equals any other set holding the same keys.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {

    public final ArrayMap2 map;

    public MapKeySet(ArrayMap2 map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        ArrayMap2 arrayMap2 = map;
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // Two sets are equal when the sizes match and every element of the other is a
                    // key here. If that check throws NullPointerException or ClassCastException,
                    // the sets count as unequal.
                    if (arrayMap2.size == set.size() && arrayMap2.containsAllKeys(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException unused) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ArrayMap2 arrayMap2 = map;
        // Sums key hash codes with null counting as 0, the order-free sum the Set contract asks
        // for. For keys "a" and null the result equals "a".hashCode().
        int i = arrayMap2.size - 1;
        int i2 = 0;
        while (i >= 0) {
            Object keyAt = arrayMap2.keyAt(i);
            i2 += keyAt == null ? 0 : keyAt.hashCode();
            i--;
        }
        return i2;
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArraySetIterator(map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayMap2 arrayMap2 = map;
        int indexOfKey = arrayMap2.indexOfKey(obj);
        if (indexOfKey >= 0) {
            arrayMap2.removeAt(indexOfKey);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ArrayMap2 arrayMap2 = map;
        int i = arrayMap2.size;
        // Walks from the last index down, so removeAt, which shifts later entries, never moves an
        // entry not yet checked. The result is true only if the size changed.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(arrayMap2.keyAt(i2))) {
                arrayMap2.removeAt(i2);
            }
        }
        return i != arrayMap2.size;
    }

    @Override
    public final int size() {
        return map.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        ArrayMap2 arrayMap2 = map;
        int length = objArr.length;
        int i = arrayMap2.size;
        // An array that is too small is replaced by a new one of the same component type and exact
        // size. A larger one gets null after the last key, so with 2 keys and length 5, index 2
        // becomes null.
        if (length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap2.keyAt(i2);
        }
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        ArrayMap2 arrayMap2 = map;
        int i = arrayMap2.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap2.keyAt(i2);
        }
        return objArr;
    }
}
