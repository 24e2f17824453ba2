/*
 * Forwards each emitted value straight to a downstream collector and returns whatever that
 * collector returns.
 */
package unnamed;

/**
 * Passes each value on to the downstream collector while the scan state is kept alongside.
 */
public final class CollectorWrapper implements CoroutineState {
    public final DeviceScanState scanState;
    public final CoroutineState downstream;
    public final ShutdownStateContinuation continuation;
    public final int kind;

    public CollectorWrapper(DeviceScanState scanState, CoroutineState downstream, ShutdownStateContinuation continuation, int kind) {
        this.scanState = scanState;
        this.downstream = downstream;
        this.continuation = continuation;
        this.kind = kind;
    }

    /**
     * Only downstream takes part in emitting. The continuation passed in here, not the stored one,
     * is what goes downstream; the scan state and kind just travel with the wrapper.
     */
    @Override
    public Object emit(Object value, Continuation2 continuation) {
        return downstream.emit(value, continuation);
    }
}
