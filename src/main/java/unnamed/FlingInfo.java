/*
 * Immutable record of a fling's initial velocity, distance and duration, with value equality, a
 * hash over all three fields and a readable toString.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) other;
        // Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different.
        return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
    }

    @Override
    public final int hashCode() {
        // The hash folds in every field that equals checks, so equal instances hash alike.
        return Long.hashCode(this.duration) + StringBuilders.combineHash(Float.hashCode(this.initialVelocity) * 31, this.distance, 31);
    }

    @Override
    public final String toString() {
        // The output reads FlingInfo(initialVelocity=..., distance=..., duration=...).
        return StringBuilders.finishWithLong(this.duration, ")", StringBuilders.startWithFloats("FlingInfo(initialVelocity=", this.initialVelocity, ", distance=", this.distance, ", duration="));
    }
}
