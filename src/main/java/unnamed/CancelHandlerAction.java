/*
 * Runs a Scope callback only while a StateHolder2 has not reported completion, as a DatabaseTask
 * whose invoke ignores its argument and always returns UnitResult.INSTANCE. The kind given at
 * construction picks a switch branch, but both branches check and run the same way, so kind does
 * not change the outcome.
 */
package unnamed;

/**
 * Runs the callback unless the state reports that it is already done.
 */
public final class CancelHandlerAction implements DatabaseTask {

    public final int kind;

    public final StateHolder2 state;

    public final Scope callback;

   public CancelHandlerAction(StateHolder2 state, final Scope callback, int kind) {
       this.kind = kind;
       this.state = state;
       this.callback = callback;
   }

    @Override
    public final Object invoke(final Object o) {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        StateHolder2 state;
        Scope callback;
        switch (kind){
            case 0 : {
                state = this.state;
                callback = this.callback;
                // The check happens at invoke time, so a state that finishes after construction
                // still suppresses the callback.
                if (state.isDone()) {
                    return unit;
                } else {
                    callback.run();
                    return unit;
                }

            }
            default:
                state = this.state;
                callback = this.callback;
                if (state.isDone()) {
                    return unit;
                } else {
                    callback.run();
                    return unit;
                }

        }
    }
}
