/*
 * Captures a host and the four values for it when built; each invoke passes those same values to
 * host.updateParameters, so running it again sends them unchanged rather than reading anything
 * new.
 */
package unnamed;

/**
 * The side effect that hands a popup host the latest dismiss callback, placement and direction.
 */
public final class PopupUpdateEffect implements NoArgCallback {
    public final PopupHost host;
    public final NoArgCallback onDismiss;
    public final PopupPositioner positioner;
    public final long offset;
    public final LayoutDirectionValue direction;

    public PopupUpdateEffect(PopupHost host, NoArgCallback onDismiss, PopupPositioner positioner, long offset, LayoutDirectionValue direction) {
        this.host = host;
        this.onDismiss = onDismiss;
        this.positioner = positioner;
        this.offset = offset;
        this.direction = direction;
    }

    @Override
    public Object invoke() {
        host.updateParameters(onDismiss, positioner, offset, direction);
        // Returns kotlin.Unit so it fits a no-argument callback that must give back a value.
        return kotlin.Unit.INSTANCE;
    }
}
