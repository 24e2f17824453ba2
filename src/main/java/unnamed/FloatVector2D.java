/*
 * Two-component variant; newZeroVector always allocates a new zeroed vector, so it never shares
 * components with this one.
 */
package unnamed;

/**
 * Two-component animation vector: indexes 0 to 1 are stored, other indexes read as 0 and
 * ignore writes.
 */
public final class FloatVector2D extends ComponentFloatVector {
    public FloatVector2D(float v1, float v2) {
        super(v1, v2);
    }

    @Override
    public FloatVector newZeroVector() {
        return new FloatVector2D(0.0f, 0.0f);
    }
}
