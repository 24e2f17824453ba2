/*
 * Uses open addressing with linear probing. find steps from a hash-picked slot until it hits the
 * key or an empty byte. set either replaces the value or claims that empty slot. Nothing is ever
 * removed.
 */
package unnamed;

import java.util.Arrays;

/**
 * A hash map of semantics properties laid out like Compose's ScatterMap: keys and values sit in
 * slots, and metadata holds one control byte per slot, eight to a long. A byte below 128 marks a
 * full slot (it holds 7 bits of the key's hash); 0x80 marks an empty slot and 0xFF the end.
 */
public final class SemanticsSet {
    static final long EMPTY_WORD = 0x8080808080808080L;

    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    public int size;

    public SemanticsSet() {
        allocate(7);
    }

    void allocate(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
        // Enough words that the scan over 8 * length - 9 slots covers every slot, plus the end.
        metadata = new long[(capacity + 16) / 8];
        Arrays.fill(metadata, EMPTY_WORD);
        // The end byte goes just past the last real slot. For example, capacity 7 gives 2 words,
        // and slot 7 gets 0xFF.
        setControl(capacity, 0xFF);
    }

    int control(int slot) {
        // Example: slot 9 reads word 1 shifted right by 8 bits.
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | ((long) value << shift);
    }

    int find(Object key) {
        int hash = key.hashCode() * 0x9E3779B9;
        // The unsigned shift makes the value non-negative, so the modulo always gives a valid
        // slot. key must be non-null because hashCode is called on it.
        int slot = (hash >>> 7) % keys.length;
        // Probing wraps with the modulo, so it never reaches the end byte. The loop stops because
        // set always leaves at least one slot empty.
        while (control(slot) != 0x80) {
            if (control(slot) < 128 && keys[slot].equals(key)) {
                return slot;
            }
            slot = (slot + 1) % keys.length;
        }
        // Encodes the free slot as a negative number. Example: slot 3 returns -4, and set recovers
        // 3 with -1 - (-4).
        return -1 - slot;
    }

    public boolean contains(Object key) {
        return find(key) >= 0;
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot >= 0 ? values[slot] : null;
    }

    public void set(Object key, Object value) {
        int slot = find(key);
        if (slot < 0) {
            // Example: with 7 slots, adding a 7th entry gives 56 > 49 and grows the table to 15
            // slots, so at most 6 of the 7 slots are ever full.
            if ((size + 1) * 8 > keys.length * 7) {
                Object[] oldKeys = keys;
                Object[] oldValues = values;
                allocate(keys.length * 2 + 1);
                // Zeroed because the re-inserting calls count every entry again.
                size = 0;
                for (int i = 0; i < oldKeys.length; i++) {
                    if (oldKeys[i] != null) {
                        set(oldKeys[i], oldValues[i]);
                    }
                }
                set(key, value);
                return;
            }
            slot = -1 - slot;
            keys[slot] = key;
            // Stores the low 7 bits of the same mixed hash that find uses, so the byte stays under
            // 128 and reads as full.
            setControl(slot, (key.hashCode() * 0x9E3779B9) & 0x7F);
            size++;
        }
        values[slot] = value;
    }
}
