/*
 * An immutable band. Nothing checks the values, so any type, frequency, gain or Q is stored as
 * given; the gain argument becomes gainDb.
 */
package unnamed;

/**
 * One parametric EQ band: filter type, centre frequency in Hz, gain in dB and Q.
 */
public final class EqBand {
    public final FilterType type;
    public final double frequency;
    public final double gainDb;
    public final double q;

    public EqBand(FilterType type, double frequency, double gain, double q) {
        this.type = type;
        this.frequency = frequency;
        this.gainDb = gain;
        this.q = q;
    }
}
