/*
 * Drives auto-scroll from one coroutine. enqueue checks that the controller can move in the
 * requested direction, starts the loop if no job is active, and posts the request to a conflated
 * channel. runAnimation polls that channel before every step, so a newer request replaces the
 * running one mid-scroll. The loop scrolls in timed steps until a stop request arrives, no request
 * exists, or the controller can move no further. stop posts the stop request, then cancels and
 * joins the job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnimationDriver(
    controller: ScrollControllerImpl,
    private val context: CoroutineScope,
    private val valueSource: ValueSource,
) {
    private var job: Job? = null
    private val controller: ScrollController = controller

    // Only the newest request is kept
    private val commands = Channel<AutoScrollRequest>(Channel.CONFLATED)

    private suspend fun runAnimation() {
        // Kept across iterations, so an empty poll continues the current scroll instead of ending
        // it.
        var request: AutoScrollRequest? = null
        while (true) {
            val latest = commands.tryReceive().getOrNull()
            if (latest != null) {
                request = latest
            }
            if (request == null || request == AutoScrollRequest.STOP) {
                return
            }
            val direction = request.direction
            val distance = request.distance
            // Distance per millisecond
            val velocity = (valueSource.read() as Number).toFloat() * request.speed / 1000f
            request.beforeStep()
            val canScroll = when (direction) {
                ScrollDirection.BACKWARD -> controller.canScrollBackward()
                ScrollDirection.FORWARD -> controller.canScrollForward()
            }
            if (!canScroll) {
                return
            }
            val remaining = distance()
            if (remaining <= 0f) {
                // With nothing left to cover, waits 100 ms before polling again rather than
                // spinning.
                delay(100L)
            } else {
                val timeMs = remaining / velocity
                // Scroll in steps of at most 100 ms
                val durationMs = timeMs.toLong().coerceIn(1L, 100L)
                var delta = durationMs / timeMs * remaining
                when (direction) {
                    ScrollDirection.BACKWARD -> delta = -delta
                    ScrollDirection.FORWARD -> {}
                }
                AnimationHelpers.animateScrollBy(
                    controller,
                    delta,
                    MotionHelpers.tween(durationMs.toInt(), 2, Easings.AUTO_SCROLL),
                )
            }
        }
    }

    fun enqueue(
        direction: ScrollDirection,
        speed: Float,
        distance: () -> Float,
        beforeStep: suspend () -> Unit,
    ): Boolean {
        val canScroll = when (direction) {
            ScrollDirection.BACKWARD -> controller.canScrollBackward()
            ScrollDirection.FORWARD -> controller.canScrollForward()
        }
        if (!canScroll) {
            return false
        }
        // A finished or cancelled job is replaced; an active one picks the new request up from the
        // channel.
        if (job?.isActive != true) {
            job = context.launch { runAnimation() }
        }
        commands.trySend(AutoScrollRequest(direction, speed, distance, beforeStep))
        return true
    }

    suspend fun stop() {
        commands.send(AutoScrollRequest.STOP)
        job?.let {
            it.cancel()
            it.join()
        }
        job = null
    }
}
