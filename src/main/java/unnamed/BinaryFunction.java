/*
 * Holds the arguments of one render call and, when invoked as a two-argument function, passes them
 * with flags derived from mode to CoroutineSupport.render, returning Unit.
 */
package unnamed;

public final class BinaryFunction implements TwoArgFunction {
    public final PlaylistState dispatcher;
    public final Scope source;
    public final ItemOptions options;
    public final Role state;
    public final boolean enabled;
    public final int mode;

    public BinaryFunction(int mode, Scope source, ItemOptions options, PlaylistState dispatcher, Role state, boolean enabled) {
        this.dispatcher = dispatcher;
        this.source = source;
        this.enabled = enabled;
        this.state = state;
        this.options = options;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a non-null Integer; the
        // Integer's value is not used.
        CoroutineScope scope = (CoroutineScope) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on first, so mode 4 is passed on as 5.
        int changedFlags = Bits.updateChangedFlags(mode | 1);
        CoroutineSupport.render(changedFlags, source, scope, options, dispatcher, state, enabled);
        return Unit.INSTANCE;
    }
}
