/*
 * Iterates a flat array in which keys and values alternate, returning each adjacent pair as a
 * PairMapEntry tied to entrySource.
 */
package unnamed;

public final class PairIterator extends BaseArrayIterator {
    public final PairArrayMap entrySource;

    public PairIterator(PairArrayMap entrySource) {
        this.entrySource = entrySource;
    }

    @Override
    public final Object next() {
        int idx = this.index;
        // index must point at a key slot. Moving it forward by 2 reaches the next key, and idx + 1
        // must still lie inside items.
        this.index = idx + 2;
        Object key = this.items[idx];
        Object value = this.items[idx + 1];
        return new PairMapEntry(this.entrySource, key, value);
    }
}
