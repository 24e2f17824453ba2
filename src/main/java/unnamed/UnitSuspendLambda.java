/*
 * Suspend-style task with no work of its own. invoke builds a new instance bound to the given
 * continuation and runs it; invokeSuspend passes the result to throwOnFailure and returns Unit.
 */
package unnamed;

public final class UnitSuspendLambda extends Continuation implements DatabaseTask {
    public UnitSuspendLambda(int i, ContinuationHandle completion) {
        super(i, completion);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle completion) {
        // Each new instance gets 1 as its first constructor argument.
        return new UnitSuspendLambda(1, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((UnitSuspendLambda) create((ContinuationHandle) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ScreenController.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
