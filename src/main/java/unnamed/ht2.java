/*
 * Function2 adapter that calls partialExpand on the stored sheet state and returns Unit; its scope
 * and continuation arguments are ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that partially expands a bottom sheet (kind 7 of the merged lambdas; the
 * completion is unused), launched from its semantics action.
 */
public final class ht2 implements Function2<Object, Object, Object> {
    public final mc4 sheetState;

    /**
     * Only the sheet state is stored; completion and kind are not kept.
     */
    public ht2(mc4 sheetState, Object completion, int kind) {
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        sheetState.partialExpand();
        return Unit.INSTANCE;
    }
}
