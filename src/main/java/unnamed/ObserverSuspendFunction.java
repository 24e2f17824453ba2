/*
 * Implements a two-argument Kotlin function that holds an observer list and a continuation given
 * at construction; each invocation returns kotlin.Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Notifies the observers of a list, as a coroutine block. */
public final class ObserverSuspendFunction implements Function2<Object, Object, Object> {
    public final ObserverList observers;
    public final Object continuation;

    public ObserverSuspendFunction(ObserverList observers, Object continuation) {
        this.observers = observers;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
