/*
 * Wraps a value and compares and hashes by that value alone, so wrappers of equal values are equal
 * whatever their flags, queue, state or key. The value must be non-null for equals and hashCode.
 */
package unnamed;

public final class ValueWrapper {
    public final Object value;
    public boolean isLocked = false;
    public boolean isPending = false;
    public PendingQueue queue = new PendingQueue(2);

    public ValueWrapper(Object obj) {
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so subclasses or other types never compare equal.
        if (obj != null && ValueWrapper.class == obj.getClass()) {
            return this.value.equals(((ValueWrapper) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    /** The state read and the key its value is collected under. */
    public MutableState state;
    public Object key;
}
