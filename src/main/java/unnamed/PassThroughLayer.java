/*
 * Renderer layer whose apply ignores every argument except owner and only calls owner.perform();
 * DEFAULT is one shared instance.
 */
package unnamed;

public final class PassThroughLayer extends CellRenderer {

    public static final PassThroughLayer DEFAULT = new PassThroughLayer(0, 0, 3);

    @Override
    public final void apply(RenderContext context, LayoutNode2 owner, LayoutCursor target, Transform child, Bounds index) {
        owner.perform();
    }

    public PassThroughLayer(int first, int second, int third) {
        super(first, second, third);
    }
}
