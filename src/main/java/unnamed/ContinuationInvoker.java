/*
 * Captures the arguments for ContentComposable.Content so they can be passed around as a
 * two-argument function. invoke takes the composer as its first argument and ignores the second.
 * It calls Content with the captured values and a flags value from Bits.updateChangedFlags, then
 * returns the unit singleton.
 */
package unnamed;

public final class ContinuationInvoker implements TwoArgFunction {
    public final PlaylistState repository;
    public final SourceState source;
    public final StateValue options;
    public final NodeHolder sink;
    public final SemanticRole dispatcher;
    public final long timeoutMillis;
    public final float scale;
    public final ContextConfig handler;

    public ContinuationInvoker(final PlaylistState repository, final SourceState source, final StateValue options, final NodeHolder sink, final SemanticRole dispatcher, final long timeoutMillis, final float scale, final ContextConfig handler, final int flags) {
        super();
        this.repository = repository;
        this.source = source;
        this.options = options;
        this.sink = sink;
        this.dispatcher = dispatcher;
        this.timeoutMillis = timeoutMillis;
        this.scale = scale;
        this.handler = handler;
    }

    @Override
    public final Object invoke(final Object o, final Object obj) {
        ContentComposable.Content(this.repository, this.source, this.options, this.sink, this.dispatcher, this.timeoutMillis, this.scale, this.handler, (UiComposer)o, Bits.updateChangedFlags(385));
        return UnitValue.INSTANCE;
    }
}
