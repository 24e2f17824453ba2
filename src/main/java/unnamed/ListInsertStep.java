/*
 * Inserts a list of items into a layout target at consecutive positions, reading the start index
 * from context argument 0 and the list from argument 1.
 */
package unnamed;

import java.util.List;

public final class ListInsertStep extends CellRenderer {
    public static final ListInsertStep INSTANCE = new ListInsertStep(0, 2, 1);

    @Override
    public final void insertItems(RenderContext context, LayoutNode2 target, LayoutCursor cursor, Transform transform, Bounds bounds) {
        int startIndex = ((IntArg)context.getArg(0)).value;
        List<Object> items = (List<Object>) context.getArg(1);
        for (int i = 0, n = items.size(); i < n; i++) {
            Object item = items.get(i);
            // With start 3 and two items, positions 3 and 4 are used, and each is notified right
            // after its insert.
            int position = startIndex + i;
            target.insertChild(position, item);
            target.notifyInserted(position, item);

        }
    }


    public ListInsertStep(int first, int second, int third) { super(first, second, third); }
}
