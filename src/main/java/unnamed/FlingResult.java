/*
 * Immutable pair of a distance coefficient and a velocity coefficient, with value-based equality,
 * hashing and a readable string form.
 */
package unnamed;

public final class FlingResult {
    public FlingResult(float f, float f2) {
        this.distanceCoefficient = f;
        this.velocityCoefficient = f2;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
     * Float.hashCode, so equal objects always hash alike.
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
        boolean bl = object2 instanceof FlingResult;
        if (!bl) {
            return false;
        }
        f2 = this.distanceCoefficient;
        n2 = Float.compare(f2, f = ((FlingResult)(object = object2)).distanceCoefficient);
        if (n2 != 0) {
            return false;
        }
        f2 = this.velocityCoefficient;
        n = Float.compare(f2, f = ((FlingResult)object).velocityCoefficient);
        if (n != 0) {
            return false;
        }
        return true;
    }

    /**
     * Computed as distanceHash * 31 + velocityHash. For example, hashes 2 and 5 give 67.
     */
    @Override
    public final int hashCode() {
        int n = Float.hashCode(this.distanceCoefficient);
        int n2 = Float.hashCode(this.velocityCoefficient);
        return n * 31 + n2;
    }

    /**
     * Gives, for example, FlingResult(distanceCoefficient=1.0, velocityCoefficient=0.5).
     */
    @Override
    public final String toString() {
        float f = this.distanceCoefficient;
        float f2 = this.velocityCoefficient;
        StringBuilder stringBuilder = new StringBuilder("FlingResult(distanceCoefficient=");
        stringBuilder.append(f);
        stringBuilder.append(", velocityCoefficient=");
        stringBuilder.append(f2);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public final float distanceCoefficient;
    public final float velocityCoefficient;
}
