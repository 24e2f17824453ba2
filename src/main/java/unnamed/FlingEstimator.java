/*
 * Models a fling the way the platform does. deceleration takes the log of the velocity scaled by
 * friction and physicalCoefficient, and flingInfo raises e to multiples of that log to get the
 * distance and the duration.
 */
package unnamed;

/**
 * Works out a fling the way the platform does: from the start velocity (pixels per second), how far
 * it travels and how long it lasts, given the scroll friction and the screen density.
 */
public final class FlingEstimator {
    private static final float INFLEXION = 0.35f;

    public final float friction;
    /** Gravity times inches per meter times pixels per inch times 0.84, the platform's constant. */
    public final float physicalCoefficient;

    public FlingEstimator(float friction, ScreenDensity density) {
        this.friction = friction;
        // With density 1 this is about 51890; a density of 2 doubles it.
        this.physicalCoefficient = 9.80665f * 39.37f * density.density * 160.0f * 0.84f;
    }

    /** The log of the deceleration at the given velocity, which the duration and distance use. */
    public double deceleration(float velocity) {
        // The sign of the velocity is dropped here. A zero velocity gives log 0, negative
        // infinity, which makes the distance and duration below 0.
        return Math.log(INFLEXION * Math.abs(velocity) / (friction * physicalCoefficient));
    }

    public Info flingInfo(float velocity) {
        double l = deceleration(velocity);
        double rateMinusOne = FlingConstants.decelerationRate - 1.0;
        // E.g. friction 0.015, density 1, velocity 1000: friction times coefficient is about
        // 778.35, l = ln(350 / 778.35) ≈ -0.799, and the distance is 778.35 × e^(1.736 × -0.799) ≈
        // 194 pixels.
        float distance = (float) (friction * physicalCoefficient * Math.exp(FlingConstants.decelerationRate / rateMinusOne * l));
        // Same example: e^(-0.799 / 1.358) ≈ 0.555, so about 555 ms; the cast drops the fraction.
        long duration = (long) (1000.0 * Math.exp(l / rateMinusOne));
        return new Info(velocity, distance, duration);
    }

    /** A fling: its start velocity, its distance in pixels and its duration in milliseconds. */
    public static final class Info {
        /**
         * Keeps the sign it was given, while the distance is never negative for a positive
         * friction.
         */
        public final float initialVelocity;
        public final float distance;
        public final long duration;

        Info(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }
    }
}
