/*
 * Wraps a downstream collector and runs two checks before forwarding each value. After
 * releaseIntercepted sets the flag, any later emit fails. An emit also fails when the calling
 * coroutine's Job differs from the collecting one.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * The collector a flow's block emits into: each value is handed on to collector, but only from the
 * coroutine the collection runs in, and only until the collection has ended (releaseIntercepted).
 */
class SafeValueCollector(private val collector: ValueCollector, private val collectContext: CoroutineContext) : ValueCollector {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow collector was used after the collection completed" }
        // Compares Job identity, so a child coroutine with its own Job fails this check too.
        check(coroutineContext[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected"
        }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}
