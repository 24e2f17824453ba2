/*
 * Four-component variant whose newZeroVector always allocates a new all-zero vector, so callers
 * may write into the result without touching this one.
 */
package unnamed;

/**
 * Four-component animation vector: indexes 0 to 3 are stored, other indexes read as 0 and
 * ignore writes.
 */
public final class FloatVector4D extends ComponentFloatVector {
    public FloatVector4D(float v1, float v2, float v3, float v4) {
        super(v1, v2, v3, v4);
    }

    @Override
    public FloatVector newZeroVector() {
        return new FloatVector4D(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
