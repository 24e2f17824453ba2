/*
 * A two-argument function that dispatches on kind; only kind 12 is handled and any other kind
 * throws. For kind 12 it registers the state's setValue as a collector on the page flow, so each
 * later emit writes its value straight into scrollingState.
 */
package unnamed;

/**
 * Effects selected by kind; kind 12 follows the pager's page flow and mirrors whether a scroll is
 * in progress into a state.
 */
public final class PageCollector implements TwoArgFunction {
    public final PagerSource pageFlow;
    public final StateHolder scrollingState;
    public final Object continuation;
    public final int kind;

    public PageCollector(PagerSource pageFlow, StateHolder scrollingState, Object continuation, int kind) {
        this.pageFlow = pageFlow;
        this.scrollingState = scrollingState;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key, Object composer) {
        switch (kind) {
            case 12:
                // Each invoke adds one more collector, so invoking twice makes every emit set the
                // state twice.
                pageFlow.collect(scrollingState::setValue);
                return VoidResult.INSTANCE;
            default:
                throw new IllegalStateException("Unknown effect kind " + kind);
        }
    }
}
