/*
 * Subclasses ItemTouchHelper only to pass a callback through; all drag and swipe behaviour comes
 * from that callback and the superclass.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Drag and swipe support for a list (AndroidX's ItemTouchHelper).
 */
public final class TouchHelper extends ItemTouchHelper {
    public TouchHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
