/*
 * Suspend lambda with two modes that drive scrolling of a list. Mode 0 runs a fixed scroll action
 * on the host at default priority and may suspend. Mode 1 snaps the host to an item. Each invoke
 * creates a fresh instance with the same mode, host and label and starts it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DispatchSuspendLambda private constructor(
    val mode: Int,
    val host: ListScrollState,
    var label: Int,
    ae: Continuation<Any?>?
) : CoroutineLambdaBase(2, ae), TwoArgFunction {

    constructor(host: ListScrollState, ae: Continuation<Any?>?) : this(0, host, 0, ae)

    /**
     * In mode 1 the label carries the item index to snap to, not a resume state.
     */
    constructor(host: ListScrollState, label: Int, ae: Continuation<Any?>?) : this(1, host, label, ae)

    override fun create(value: Any?, ae: Continuation<Any?>?): Continuation<Any?> {
        return when (mode) {
            0 -> DispatchSuspendLambda(host, ae)
            else -> DispatchSuspendLambda(host, label, ae)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (mode) {
            0 -> (create(first as TaskScope?, second as Continuation<Any?>?) as DispatchSuspendLambda).invokeSuspend(Unit)
            else -> {
                (create(first as ScrollingScope?, second as Continuation<Any?>?) as DispatchSuspendLambda).invokeSuspend(Unit)
                Unit
            }
        }
    }

    override fun invokeSuspend(activityResult: Any?): Any? {
        var obj: Any? = Unit
        when (mode) {
            0 -> {
                val result = COROUTINE_SUSPENDED
                // Mode 0 state machine: state 0 starts the scroll and state 1 resumes after it
                // finishes.
                when (label) {
                    0 -> {
                        ScreenController.throwIfFailure(activityResult)
                        val action = ScrollAction(2, null, 1)
                        // Set before scrolling so that a suspended scroll resumes into state 1.
                        label = 1
                        if (host.scroll(ScrollPriority.Default, action, this) == result) {
                            obj = result
                        }
                    }
                    1 -> ScreenController.throwIfFailure(activityResult)
                    else -> {
                        FragmentLog.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        obj = null
                    }
                }
                return obj
            }
            else -> {
                ScreenController.throwIfFailure(activityResult)
                // Mode 1 never suspends; the snap runs straight away and the lambda returns Unit.
                host.snapToItem(label, 0, true)
                return obj
            }
        }
    }
}
