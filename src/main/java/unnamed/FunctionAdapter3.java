/*
 * Adapts a Computation to DoubleUnaryOperator by boxing the argument, invoking the computation and
 * unboxing a Number result.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class FunctionAdapter3 implements DoubleUnaryOperator {
    public final int mode;
    public final Computation function;

    public FunctionAdapter3(Computation function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        // Both branches do the same thing; a result that is not a Number fails the cast with
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
        }
    }
}
