package unnamed;

/**
 * Two-component animation vector: indexes 0 to 1 are stored, other indexes read as 0 and
 * ignore writes.
 */
public final class FloatVector2D extends FloatVector {
    public float v1;
    public float v2;

    public FloatVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public float getComponent(int index) {
        switch (index) {
            case 0:
                return v1;
            case 1:
                return v2;
            default:
                return 0.0f;
        }
    }

    @Override
    public int getSize() {
        return 2;
    }

    @Override
    public FloatVector newZeroVector() {
        return new FloatVector2D(0.0f, 0.0f);
    }

    @Override
    public void reset() {
        v1 = 0.0f;
        v2 = 0.0f;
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
            default:
                break;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatVector2D)) {
            return false;
        }
        FloatVector2D vector = (FloatVector2D) other;
        return vector.v1 == v1 && vector.v2 == v2;
    }

    @Override
    public int hashCode() {
        int hash = Float.hashCode(v1);
        hash = hash * 31 + Float.hashCode(v2);
        return hash;
    }

    @Override
    public String toString() {
        return "AnimationVector2D: v1 = " + v1 + ", v2 = " + v2;
    }
}
