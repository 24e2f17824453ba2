/*
 * Provides one shared CellRenderer whose process step registers the context's first argument as a
 * TrackedValue. The value is added to the transform's observers and recorded in its tracker; the
 * node, cursor and bounds are not used.
 */
package unnamed;

public final class PassThroughProcessor extends CellRenderer
{
    public static final PassThroughProcessor INSTANCE;

    public PassThroughProcessor(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }

    static {
        INSTANCE = new PassThroughProcessor(0, 1, 1);
    }

    @Override
    public final void process(final RenderContext context, final LayoutNode2 node, final LayoutCursor cursor, final Transform transform, final Bounds bounds) {
        // The first context argument must be a TrackedValue, or the cast throws.
        final TrackedValue value = (TrackedValue)context.getArgument(0);
        transform.observers.add(value);
        transform.tracker.record(value);
    }
}
