/*
 * Samples the curve once, when the class loads, into a table of distance fractions at evenly
 * spaced time fractions. Each query is then answered by straight-line interpolation between the
 * two samples around t. The last entry is pinned to 1 so the curve ends exactly at the full
 * distance.
 */
package unnamed;

/**
 * The platform's fling curve (the spline OverScroller uses): for a fraction of the fling's duration
 * it gives the fraction of the distance covered and the slope of that curve.
 */
public final class FlingSpline {
    private static final int SAMPLES = 100;
    private static final float INFLEXION = 0.35f;
    private static final float START_TENSION = 0.5f;
    private static final float P1 = START_TENSION * INFLEXION;
    private static final float P2 = 1.0f - (1.0f - INFLEXION);
    private static final float[] POSITIONS = new float[SAMPLES + 1];

    static {
        // xMin is not reset between samples, so each bisection starts where the previous one
        // stopped, while xMax goes back to 1.
        float xMin = 0.0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0f;
            float x;
            float coef;
            // Bisects x until the curve's time coordinate tx lies within 1e-5 of alpha, then
            // stores the distance coordinate at that x.
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1.0E-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;
        }
        POSITIONS[SAMPLES] = 1.0f;
    }

    private FlingSpline() {}

    /** The distance fraction and its slope at time t, a fraction of the duration in [0, 1]. */
    public static Result position(float t) {
        // Example: t = 0.253 gives index 25, a slope of (POSITIONS[26] - POSITIONS[25]) * 100, and
        // distance POSITIONS[25] + 0.003 * slope. At t = 1 or beyond, the index reaches SAMPLES
        // and the result stays distance 1, slope 0.
        int index = (int) (SAMPLES * t);
        float distance = 1.0f;
        float velocity = 0.0f;
        if (index < SAMPLES) {
            float tInf = (float) index / SAMPLES;
            float tSup = (float) (index + 1) / SAMPLES;
            velocity = (POSITIONS[index + 1] - POSITIONS[index]) / (tSup - tInf);
            distance = POSITIONS[index] + (t - tInf) * velocity;
        }
        return new Result(distance, velocity);
    }

    /** One point of the curve. */
    public static final class Result {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        Result(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }
    }
}
