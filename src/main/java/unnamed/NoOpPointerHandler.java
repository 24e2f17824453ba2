/*
 * Shared pointer input handler that ignores every event and returns Unit at once.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    /**
     * Holds no state, so one instance serves every caller.
     */
    public static final NoOpPointerHandler INSTANCE = new NoOpPointerHandler();

    @Override
    public final Object invoke(PointerScope scope, SuspendContinuation continuation) {
        return Unit.INSTANCE;
    }
}
