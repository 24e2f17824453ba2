/*
 * Implements a two-argument suspend block in two variants, fixed by the variation argument:
 * variant 0 tests a ShutdownState, and any other variant tests a StartState. invoke calls create
 * to make a fresh instance that stores the first argument as state and the second as its
 * completion, then runs invokeSuspend on it. That call checks the incoming outcome and returns a
 * boxed Boolean: true when the state is ShutDown for variant 0, or when it is anything other than
 * START for other variants.
 */
package unnamed;

public final class ShutdownStateContinuation extends SuspendBlock implements TwoArgFunction {
    public ShutdownStateContinuation(int arity, Completion completion, int variation) {
        super(arity, completion);
        variant = variation;
    }

    public final int variant;
    public Object state;

    @Override
    public final Completion create(Object state, Completion completion) {
        switch (this.variant) {
            case 0: {
                // Each call makes a new arity-2 instance that keeps the variant, so the state is
                // never written on the instance that invoke was called on.
                var cont = new ShutdownStateContinuation(2, completion, 0);
                cont.state = state;
                return cont;
            }
        }

        var cont = new ShutdownStateContinuation(2, completion, 1);
        cont.state = state;
        return cont;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                ShutdownState state = (ShutdownState) first;
                ShutdownStateContinuation continuation = (ShutdownStateContinuation) this.create(state, (Completion) second);
                return continuation.invokeSuspend(UnitValue.INSTANCE);
            default:
                StartState state2 = (StartState) first;
                ShutdownStateContinuation cont = (ShutdownStateContinuation) this.create(state2, (Completion) second);
                return cont.invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        boolean result = false;
        switch (this.variant) {
            case 0:
                // The outcome is passed to checkResult before the stored state is read; the
                // outcome itself does not affect the returned value.
                ScreenController.checkResult(outcome);
                ShutdownState state = (ShutdownState) this.state;
                result = state == ShutdownState.ShutDown;
                break;
            default:
                ScreenController.checkResult(outcome);
                StartState state2 = (StartState) this.state;
                result = state2 != StartState.START;
        }

        return result;
    }
}
