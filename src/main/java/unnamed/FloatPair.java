/*
 * Immutable pair of floats, set once in the constructor and read by field.
 */
package unnamed;

/**
 * Two restored floats.
 */
public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
