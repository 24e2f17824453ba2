/*
 * Wraps a comparison of two lists as a resumable two-argument function: invoke builds a fresh copy
 * bound to the given continuation and runs it, and invokeSuspend returns the differ's result boxed
 * as an Integer.
 */
package unnamed;

import java.util.ArrayList;

public final class ParameterSuspendLambda extends Continuation
    implements TwoArgFunction
{

    public final ArrayList first;
    public final ArrayList second;
    public final ListDiffer differ;

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2)
    {
        ArrayList arraylist = first;
        ArrayList arraylist1 = second;
        // The first argument is ignored; the copy shares the same lists and differ.
        return new ParameterSuspendLambda(differ, arraylist, arraylist1, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        return ((ParameterSuspendLambda)create((CoroutineScopeHandle)obj, (Continuation2)obj1)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        // Checks the resumed value first, before any comparison is made.
        ScreenController.throwOnFailure(obj);
        ArrayList arraylist = first;
        ArrayList arraylist1 = second;
        int result = differ.compare(arraylist, arraylist1);
        return new Integer(result);
    }

    public ParameterSuspendLambda(ListDiffer listDiffer, ArrayList arraylist, ArrayList arraylist1, Continuation2 continuation2)
    {
        super(2, continuation2);
        differ = listDiffer;
        first = arraylist;
        second = arraylist1;
    }
}
