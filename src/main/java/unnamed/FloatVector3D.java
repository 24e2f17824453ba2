/*
 * Three-component variant: the constructor hands all three values to ComponentFloatVector, and
 * newZeroVector builds a new zeroed three-component vector.
 */
package unnamed;

/**
 * Three-component animation vector: indexes 0 to 2 are stored, other indexes read as 0 and
 * ignore writes.
 */
public final class FloatVector3D extends ComponentFloatVector {
    public FloatVector3D(float v1, float v2, float v3) {
        super(v1, v2, v3);
    }

    @Override
    public FloatVector newZeroVector() {
        return new FloatVector3D(0.0f, 0.0f, 0.0f);
    }
}
