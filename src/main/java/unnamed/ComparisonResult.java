/*
 * Abstract step in a chained comparison with three shared instances: Equal, plus Less and Greater
 * built as OrderedResult with -1 and 1. Each compare method returns another ComparisonResult, and
 * getResult yields the int.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonResult {
    public static final EqualResult Equal = new EqualResult();
    public static final OrderedResult Less = new OrderedResult(-1);
    public static final OrderedResult Greater = new OrderedResult(1);

    public abstract ComparisonResult compareBooleans(boolean newValue, boolean prev);

    public abstract ComparisonResult compareBooleansReversed(boolean newValue, boolean prev);

    public abstract int getResult();

    public abstract ComparisonResult compareWith(Object other, Object target, Comparator comparator);

    public abstract ComparisonResult compareInts(int newValue, int prev);
}
