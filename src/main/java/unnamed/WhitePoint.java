/*
 * Chromaticity coordinates x and y of a white point, with value equality over both floats and
 * conversion to XYZ.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;


    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Y is fixed at 1, X is x / y and Z is (1 - x - y) / y. For example, x 0.3 and y 0.3 give 1, 1
     * and about 1.33; y 0 gives infinite or NaN values.
     */
    public final float[] toXyz() {
        float f = this.x;
        float f2 = this.y;
        return new float[]{f / f2, 1.0f, ((1.0f - f) - f2) / f2};
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        if (Float.compare(this.x, whitePoint.x) != 0 || Float.compare(this.y, whitePoint.y) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        return "WhitePoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
