/*
 * Passes only the first item per key, recording each key in the caller's shared map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

public final class DistinctByPredicate implements Predicate {

    public final ConcurrentHashMap seen;
    public final Function keyFunction;

    public DistinctByPredicate(ConcurrentHashMap seen, Function keyFunction) {
        this.seen = seen;
        this.keyFunction = keyFunction;
    }

    @Override
    public final boolean test(Object o) {
        // putIfAbsent returns null only for a new key, so repeats yield false.
        return seen.putIfAbsent(keyFunction.apply(o), Boolean.TRUE) == null;
    }
}
