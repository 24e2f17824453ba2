/*
 * Turns pointer events into one queue per pass for suspending handlers to drain. onPointerEvent
 * records the latest event and queues it on its pass's unbounded channel. nextEvent suspends until
 * that pass has an event. awaitScope wraps this node in a PointerAwaitScope for the handler.
 */
package unnamed

import java.util.EnumMap
import kotlinx.coroutines.channels.Channel

/**
 * A pointer input node whose handlers are suspending code: each pass of each event is queued, and
 * a handler running in awaitScope takes the events of the pass it waits for, in order.
 */
class SuspendingInputNode : PointerInputHandle {
    var lastEvent: PointerInputHandle.Event = PointerInputHandle.Event(emptyList())
        private set
    /**
     * Every pass gets a channel up front, so getValue always finds one.
     */
    private val queues = EnumMap<PointerPass, Channel<PointerInputHandle.Event>>(PointerPass::class.java).apply {
        for (pass in PointerPass.values()) {
            put(pass, Channel(Channel.UNLIMITED))
        }
    }

    override fun onPointerEvent(event: PointerInputHandle.Event, pass: PointerPass) {
        lastEvent = event
        // An unlimited channel accepts each trySend, so no event is lost while no handler is
        // waiting.
        queues.getValue(pass).trySend(event)
    }

    /** Runs block with a scope that awaits this node's events. */
    suspend fun awaitScope(block: ReceiverBlock): Any? = block.invoke(PointerAwaitScope(this))

    internal suspend fun nextEvent(pass: PointerPass): PointerInputHandle.Event = queues.getValue(pass).receive()
}
