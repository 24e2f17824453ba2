package unnamed;

import java.util.List;

/**
 * A parametric equalizer profile as saved in the settings: the preamp in dB and the filters in
 * order.
 */
public final class ParametricEqProfile {
    public static final ProfileFactory FACTORY = new ProfileFactory();

    public final double preamp;
    public final List<ra3> filters;

    public ParametricEqProfile(double preamp, List<ra3> filters) {
        this.preamp = preamp;
        this.filters = filters;
    }
}
