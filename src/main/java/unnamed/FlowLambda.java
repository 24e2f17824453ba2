/*
 * Adapts ScreenController.render to a two-argument function. The host, scope, state, three flags,
 * getter and dispatcher are captured at construction and passed back unchanged on every invoke,
 * together with the composer received as the first argument.
 */
package unnamed;

// Two-argument callback that re-runs ScreenController.render with the captured values.
public final class FlowLambda implements TwoArgFunction {
    public final HostState host;
    public final UiContent scope;
    public final PlaylistState state;
    public final boolean flagFirst;
    public final boolean flagSecond;
    public final boolean flagThird;
    public final DatabaseTask getter;
    public final UiContent dispatcher;

    public FlowLambda(HostState host, UiContent scope, PlaylistState state, boolean flagFirst, boolean flagSecond, boolean flagThird, DatabaseTask getter, UiContent dispatcher, int arg) {
        this.host = host;
        this.scope = scope;
        this.state = state;
        this.flagFirst = flagFirst;
        this.flagSecond = flagSecond;
        this.flagThird = flagThird;
        this.getter = getter;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        UiComposer composer = (UiComposer) arg1;
        ((Integer) arg2).getClass();
        // The flags passed to render come from a fixed constant through Bits.updateChangedFlags,
        // not from the second argument, which is only cast to Integer.
        int flags = Bits.updateChangedFlags(12586425);
        ScreenController.render(host, scope, state, this.flagFirst, flagSecond, flagThird, getter, dispatcher, composer, flags);
        return Unit.INSTANCE;
    }
}
