/*
 * Binds a pointer-handling block to the coroutine context it runs with.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Pointer handling code to run in a PointerAwaitScope: block gets the scope and the coroutine
 * context of the caller. The completion and start index of a resumed block are not kept; a new
 * block passes null and 0.
 */
class ReceiverBlock(
    @JvmField val context: CoroutineContext,
    @JvmField val block: BinaryCallback,
    completion: Continuation<Any?>?,
    startIndex: Int,
) {
    /**
     * Passes the scope first and the stored context second, and returns whatever block returns.
     */
    suspend fun invoke(scope: PointerAwaitScope): Any? = block.invoke(scope, context)
}
