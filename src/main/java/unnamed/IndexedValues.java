/*
 * Looks up a key to get its index, then reads the value stored at that index.
 */
package unnamed;

/**
 * Values stored by key and reachable by index.
 */
public interface IndexedValues {
    int indexOf(Object key);

    Object valueAt(int index);
}
