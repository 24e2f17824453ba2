package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Receives the values of a flow through its suspending emit.
 */
public interface ValueCollector extends FlowCollector<Object> {
}
