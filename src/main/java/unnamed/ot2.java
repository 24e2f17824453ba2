/*
 * Predicate over a set: test is plain membership, so it relies on the elements' equals and
 * hashCode.
 */
package unnamed;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Accepts the values of a set (kind 16, a list setting's entry values).
 */
public final class ot2 implements Predicate {
    public final int kind;
    public final Set values;

    public ot2(int kind, Set values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public boolean test(Object value) {
        // A null value passes only if the set holds null; some Set types throw instead.
        return values.contains(value);
    }
}
