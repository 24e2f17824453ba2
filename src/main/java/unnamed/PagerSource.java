/*
 * A broadcast list: collect registers a consumer and emit calls every registered consumer in
 * registration order. This class offers no way to remove a collector.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A stream of whether a pager's scroll is in progress; collectors get every value emitted after
 * they start collecting.
 */
public final class PagerSource {
    public final List<Consumer<Object>> collectors = new ArrayList<>();

    public void collect(Consumer<Object> collector) {
        collectors.add(collector);
    }

    public void emit(Object value) {
        // Iterating over a copy lets a collector call collect during emit without a
        // ConcurrentModificationException. The new collector only sees later emits.
        for (Consumer<Object> collector : new ArrayList<>(collectors)) {
            collector.accept(value);
        }
    }
}
