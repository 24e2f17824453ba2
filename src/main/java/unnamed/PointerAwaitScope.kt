package unnamed

/**
 * The scope in which pointer handling code waits for the events of owner.
 */
class PointerAwaitScope(@JvmField val owner: SuspendingInputNode) {
    /** Suspends until the next event reaches owner in pass. */
    suspend fun awaitEvent(pass: PointerPass): PointerInputHandle.Event = owner.nextEvent(pass)
}
