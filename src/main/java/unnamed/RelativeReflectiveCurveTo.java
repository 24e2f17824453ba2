/*
 * Path segment holding four relative float values, dx1, dy1, dx2 and dy2, with value equality,
 * hashing and a readable string form.
 */
package unnamed;

public final class RelativeReflectiveCurveTo
extends PathSegment {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    /**
     * The constructor takes its arguments in the order dx1, dy1, dx2, dy2, the same order that
     * equals and toString use.
     */
    public RelativeReflectiveCurveTo(float f, float f2, float f3, float f4) {
        super(2);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    /**
     * Compares fields with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
     */
    @Override
    public final boolean equals(Object object) {
        Object object2;
        float f;
        float f2;
        int n;
        int n2;
        if (this == (object2 = object)) {
            return true;
        }
        boolean bl = object2 instanceof RelativeReflectiveCurveTo;
        if (!bl) {
            return false;
        }
        f2 = this.dx1;
        n2 = Float.compare(f2, f = ((RelativeReflectiveCurveTo)(object = object2)).dx1);
        if (n2 != 0) {
            return false;
        }
        f2 = this.dy1;
        n2 = Float.compare(f2, f = ((RelativeReflectiveCurveTo)object).dy1);
        if (n2 != 0) {
            return false;
        }
        f2 = this.dx2;
        n2 = Float.compare(f2, f = ((RelativeReflectiveCurveTo)object).dx2);
        if (n2 != 0) {
            return false;
        }
        f2 = this.dy2;
        n = Float.compare(f2, f = ((RelativeReflectiveCurveTo)object).dy2);
        if (n != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from dx1's hash and folds dy1 and dx2 in through Defaults.combine. It then adds
        // dy2's hash without a final multiply.
        int n = Float.hashCode(this.dx1);
        n = Defaults.combine(n * 31, this.dy1, 31);
        n = Defaults.combine(n, this.dx2, 31);
        int n2 = Float.hashCode(this.dy2);
        return n + n2;
    }

    @Override
    public final String toString() {
        float f = this.dx1;
        float f2 = this.dy1;
        float f3 = this.dx2;
        float f4 = this.dy2;
        // Defaults.describe gets the first two labels with their values, plus the dx2 label. dx2's
        // value and the rest are appended here, giving for example
        // RelativeReflectiveCurveTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=4.0).
        StringBuilder stringBuilder = Defaults.describe("RelativeReflectiveCurveTo(dx1=", f, ", dy1=", f2, ", dx2=");
        stringBuilder.append(f3);
        stringBuilder.append(", dy2=");
        stringBuilder.append(f4);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
