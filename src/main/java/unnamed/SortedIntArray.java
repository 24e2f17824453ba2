/*
 * Pairs keys[i] with values[i]. Both arrays are stored as given, with no sorting or length check.
 */
package unnamed;

/**
 * Int keys in ascending order, with a value for each key.
 */
public final class SortedIntArray {
    public final int[] keys;
    public final Object[] values;

    public SortedIntArray(int[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }
}
