/*
 * Holds the FloatDecaySpec that animateDecay reads for duration, value and velocity.
 */
package unnamed;

/**
 * A decay animation of a float value, with the curve that the float decay spec gives.
 */
public final class DecaySpec {
    public final FloatDecaySpec spec;

    public DecaySpec(FloatDecaySpec spec) {
        this.spec = spec;
    }
}
