/*
 * Mutable holder of one value; getValue returns the field's reference as last assigned.
 */
package unnamed;

/**
 * A state holding one value.
 */
public final class e32 {
    public Object value;

    public e32(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
