/*
 * collect only delegates to runSuspend; both suspend, so they must run inside a coroutine.
 */
package unnamed

/**
 * A cold stream of values in the shape of a kotlinx Flow: collect hands every value to the
 * collector. A flow built from a block overrides runSuspend, which collect runs; the default block
 * emits nothing.
 */
interface ValueFlow {
    suspend fun collect(collector: ValueCollector) = runSuspend(collector)

    suspend fun runSuspend(collector: ValueCollector) {}
}
