/*
 * A two-argument function that ignores both inputs and always returns the fixed value, boxed as a
 * Double.
 */
package unnamed;

import java.util.function.BiFunction;

public final class ConstantDoubleFunction implements BiFunction {
    public final double value;

    public ConstantDoubleFunction(double value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return value;
    }
}
