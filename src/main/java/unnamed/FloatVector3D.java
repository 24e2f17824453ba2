package unnamed;

/**
 * Three-component animation vector: indexes 0 to 2 are stored, other indexes read as 0 and
 * ignore writes.
 */
public final class FloatVector3D extends FloatVector {
    public float v1;
    public float v2;
    public float v3;

    public FloatVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public float getComponent(int index) {
        switch (index) {
            case 0:
                return v1;
            case 1:
                return v2;
            case 2:
                return v3;
            default:
                return 0.0f;
        }
    }

    @Override
    public int getSize() {
        return 3;
    }

    @Override
    public FloatVector newZeroVector() {
        return new FloatVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public void reset() {
        v1 = 0.0f;
        v2 = 0.0f;
        v3 = 0.0f;
    }

    @Override
    public void setComponent(int index, float value) {
        switch (index) {
            case 0:
                v1 = value;
                break;
            case 1:
                v2 = value;
                break;
            case 2:
                v3 = value;
                break;
            default:
                break;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatVector3D)) {
            return false;
        }
        FloatVector3D vector = (FloatVector3D) other;
        return vector.v1 == v1 && vector.v2 == v2 && vector.v3 == v3;
    }

    @Override
    public int hashCode() {
        int hash = Float.hashCode(v1);
        hash = hash * 31 + Float.hashCode(v2);
        hash = hash * 31 + Float.hashCode(v3);
        return hash;
    }

    @Override
    public String toString() {
        return "AnimationVector3D: v1 = " + v1 + ", v2 = " + v2 + ", v3 = " + v3;
    }
}
