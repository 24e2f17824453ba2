/*
 * Holds the arguments for one call of PanelComposables.panel. invoke passes all twelve stored
 * values and the composer, with flags from updateChangedFlags(1), and returns the unit value. The
 * incoming flags are only unboxed, which throws if they are not an Integer.
 */
package unnamed;

public final class RendererInvoker implements TwoArgFunction {
    public final DisplayOptions options;
    public final ShapeSpec sampleStream;
    public final TwoArgFunction secondSlot;
    public final StateHolder2 trackGroups;
    public final Scope source;
    public final TwoArgFunction firstSlot;
    public final long thirdColor;
    public final float speed;
    public final long secondColor;
    public final long firstColor;
    public final ComposableBlock context;
    public final boolean playWhenReady;

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The flags are built from the constant 1, not from the stored values or the incoming
        // flags.
        int updatedFlags = Bits.updateChangedFlags(1);
        PanelComposables.panel(this.source, this.trackGroups, this.speed, this.playWhenReady, this.sampleStream, this.firstColor, this.secondColor, this.thirdColor, this.firstSlot, this.secondSlot, this.options, this.context, (ComposerHandle) composer, updatedFlags);
        return UnitValue.INSTANCE;
    }


    /**
     * The parameters follow the same order as panel's arguments, from source through context.
     */
    public RendererInvoker(Scope source, StateHolder2 trackGroups, float speed, boolean playWhenReady, ShapeSpec sampleStream, long firstColor, long secondColor, long thirdColor, TwoArgFunction firstSlot, TwoArgFunction secondSlot, DisplayOptions options, ComposableBlock context, int defaults) {
        this.source = source;
        this.trackGroups = trackGroups;
        this.speed = speed;
        this.playWhenReady = playWhenReady;
        this.sampleStream = sampleStream;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.options = options;
        this.context = context;
    }
}
