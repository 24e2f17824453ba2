/*
 * Renderer that draws nothing: process only finishes the given cursor, and DEFAULT is one shared
 * instance built with options 0, 0 and 3.
 */
package unnamed;

public final class DefaultCellRenderer extends CellRenderer {
   public static final DefaultCellRenderer DEFAULT = new DefaultCellRenderer(0, 0, 3);

   @Override
   public final void process(RenderContext context, LayoutNode2 node, LayoutCursor cursor, Transform context3d, Bounds bounds) {
      cursor.finish();
   }

   public DefaultCellRenderer(int displayOptions, int fontOptions, int depthTest) {
      super(displayOptions, fontOptions, depthTest);
   }
}
