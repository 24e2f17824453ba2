/*
 * Inclusive range test on boxed integers: with min 1 and max 5 it accepts 1 and 5 and rejects 6.
 */
package unnamed;

import java.util.function.Predicate;

/**
 * Accepts the integers from min to max (kind 0).
 */
public final class ca4 implements Predicate {
    public final int min;
    public final int max;
    public final int kind;

    public ca4(int min, int max, int kind) {
        this.min = min;
        this.max = max;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        // A non-Integer value throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        int number = (Integer) value;
        return number >= min && number <= max;
    }
}
