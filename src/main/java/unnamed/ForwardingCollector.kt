/*
 * Wraps a collector to cut a flow short after a set count, keeping that count in the shared
 * counter.
 */
package unnamed


/**
 * Hands each value on to collector until limit values have gone through; after the last of them it
 * aborts the upstream flow with an AbortFlowException owned by owner, so that only the collection
 * that set it up catches it. counter holds the number of values seen.
 */
class ForwardingCollector(
    private val counter: CounterRef,
    private val collector: ValueCollector,
    private val owner: Any,
    private val limit: Int,
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
        // Forwarding comes first, so with limit 2 both the first and second values reach collector
        // before the abort.
        if (++counter.element >= limit) {
            throw AbortFlowException(owner)
        }
    }
}
