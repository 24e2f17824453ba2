/*
 * Draws a node through the graphics context stored in slot 0. If slot 1 holds a positive integer,
 * the node is first wrapped in a NodeWrapper that uses that integer as its offset. A missing or
 * non-positive value leaves the node unwrapped, and a null clip passes no binding.
 */
package unnamed;

public final class FrameProcessor extends CellRenderer {
    @Override
    public final void process(RenderContext context, LayoutNode2 node, LayoutCursor cursor, Transform visibility, Bounds clip) {
        IntHolder frameProperties = (IntHolder) context.get(1);
        int borderRadius = frameProperties != null ? frameProperties.value : 0;
        GraphicsContext graphicsContext = (GraphicsContext) context.get(
            0
        );
        if (borderRadius > 0) {
            NodeWrapper wrapper = new NodeWrapper(0);
            wrapper.node = node;
            wrapper.offset = borderRadius;
            node = wrapper;
        }
        graphicsContext.apply(
            node,
            cursor,
            visibility,
            clip != null ? new ContextBinding(6, clip, cursor) : null
        );
    }

    public static final FrameProcessor DEFAULT = new FrameProcessor(0, 2, 1);

    public FrameProcessor(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
