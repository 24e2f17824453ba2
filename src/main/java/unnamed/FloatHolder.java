/*
 * A mutable box for one float, written in place by whoever holds it.
 */
package unnamed;

/**
 * A restored float value.
 */
public final class FloatHolder {
    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
