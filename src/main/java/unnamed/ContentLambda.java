/*
 * Dispatches on kind; only kind 3 has a body.
 */
package unnamed;

/**
 * Merged composable lambda picked by kind. Kind 3 is a popup's content: it composes the content
 * that target (a state) currently holds.
 */
public final class ContentLambda implements TwoArgFunction {
    public final int kind;
    public final StateBox target;

    public ContentLambda(int kind, StateBox target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 3:
                // Reads the state on every call, so the popup composes whatever content it holds
                // now. The incoming changed value is ignored and 0 is passed on.
                return ((ComposableBlock) target.getValue()).invoke(composer, 0);
            default:
                // Any other kind fails at once, on its first invocation.
                throw new IllegalStateException("Unknown content kind " + kind);
        }
    }
}
