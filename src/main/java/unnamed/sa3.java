package unnamed;

import java.util.List;

/**
 * A parametric EQ profile: a is the preamp in dB, b the filters in order.
 */
public final class sa3 {
    public final double a;
    public final List<ra3> b;

    public sa3(double preamp, List<ra3> filters) {
        this.a = preamp;
        this.b = filters;
    }
}
