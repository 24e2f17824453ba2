/*
 * A two-argument function object whose invoke runs the effect chosen by kind; only kind 1 exists,
 * and it copies the negated scrolling flag into the settled state.
 */
package unnamed;

/**
 * Effects selected by kind; kind 1 marks the pager settled whenever it is not scrolling.
 */
public final class LoadLambda implements TwoArgFunction {
    public final StateHolder scrollingState;
    public final StateHolder settledState;
    public final Object continuation;
    public final int kind;

    public LoadLambda(StateHolder scrollingState, StateHolder settledState, Object continuation, int kind) {
        this.scrollingState = scrollingState;
        this.settledState = settledState;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key, Object composer) {
        switch (kind) {
            case 1:
                // Only a value equal to Boolean.TRUE counts as scrolling, so a null or non-Boolean
                // value marks the pager settled.
                settledState.setValue(Boolean.valueOf(!Boolean.TRUE.equals(scrollingState.getValue())));
                return VoidResult.INSTANCE;
            default:
                throw new IllegalStateException("Unknown effect kind " + kind);
        }
    }
}
