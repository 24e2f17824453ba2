/*
 * Supplier whose a() yields one of four values from the same sa state, chosen by selector: the
 * current value (0), a progress fraction (1), the converter from state.e() (2), or an ea3 pairing
 * that converter with state.e's value (any other selector).
 */
package unnamed;

public final class EqualizerValueSupplier implements pd1 {
    public final int selector;
    public final sa state;

    public EqualizerValueSupplier(sa state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (selector) {
            case 0: {
                Object v = state.h.getValue();
                // When h is empty, the offset from f wins only if it and the current value's
                // position are both numbers and differ. Otherwise, or when e().a maps the offset
                // to null, the current value in c is returned.
                if (v == null) {
                    float offset = state.f.g();
                    xa3 current = state.c;
                    if (!Float.isNaN(offset)) {
                        float position = state.e().c(current.getValue());
                        if (!Float.isNaN(position) && offset != position) {
                            v = state.e().a(offset);
                            if (v == null) {
                                v = current.getValue();
                            }
                        } else {
                            v = current.getValue();
                        }
                    } else {
                        v = current.getValue();
                    }
                }
                return v;
            }
            case 1: {
                float start = state.e().c(state.d.getValue());
                float range = state.e().c(state.e.getValue()) - start;
                float absRange = Math.abs(range);
                float fraction;
                if (!Float.isNaN(absRange) && absRange > 1.0E-6F) {
                    // Example: start 10, end 30 and j() 20 give 0.5; start 30, end 10 and j() 25
                    // give 0.25. Results below 1e-6, including negatives, snap to 0, and results
                    // above 0.999999 snap to 1. A near-zero or NaN range reports 1.
                    fraction = (state.j() - start) / range;
                    if (fraction < 1.0E-6F) {
                        fraction = 0.0F;
                    } else if (fraction > 0.999999F) {
                        fraction = 1.0F;
                    }
                } else {
                    fraction = 1.0F;
                }
                return Float.valueOf(fraction);
            }
            case 2:
                return state.e();
            default: {
                nj0 converter = state.e();
                Object target = state.e.getValue();
                return new ea3(converter, target);
            }
        }
    }
}
