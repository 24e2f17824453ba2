package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Claims [source] with a new [ComponentLock] of [priority] for the calling job, then runs [block]
 * on [receiver] while holding the source's mutex.
 */
class LockedSuspendBlock(
    private val priority: LockPriority,
    private val source: SourceHolder,
    private val block: suspend BlockReceiver.() -> Any?,
    private val receiver: BlockReceiver,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The job comes from the calling scope's context, so the scope must run inside a Job or
        // this fails.
        val lock = ComponentLock(priority, scope.coroutineContext[Job]!!)
        SourceHolder.claim(source, lock)
        val mutex = source.mutex
        mutex.lock()
        try {
            try {
                return receiver.block()
            } finally {
                // Release lock, unless another lock has replaced it meanwhile
                val lockRef = source.lockRef
                // Loops only while the compare-and-set fails and our lock is still installed; once
                // another lock replaces it, it is left in place.
                while (!lockRef.compareAndSet(lock, null) && lockRef.get() === lock) {
                    // Retry failed update
                }
            }
        } finally {
            // Released after the claim is cleared, so the next holder of the mutex never sees this
            // lock still set.
            mutex.unlock(null)
        }
    }
}
