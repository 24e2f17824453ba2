/*
 * An immutable box around one long, set once by the constructor.
 */
package unnamed;

/**
 * A restored packed long value.
 */
public final class LongHolder {
    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
