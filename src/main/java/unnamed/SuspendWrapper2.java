/*
 * Resumption object for ScreenController.execute. invokeSuspend stores the resumed result, sets
 * the top bit of label, and calls execute again with this object so that execute can continue from
 * its saved state.
 */
package unnamed;

public final class SuspendWrapper2 extends BaseContinuation {
    public Object result;
    public int label;

    public SuspendWrapper2(Continuation2 $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ScreenController.execute(null, null, this);
    }

}
