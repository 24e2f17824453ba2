/*
 * Stores the outcome of a list diff, and getPostponedUpdate matches a deferred insert or remove
 * with its counterpart while keeping the later deferred positions current.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The result of diffing two lists: the matching diagonals, the status of every old and new item
 * (flags in the low four bits, partner position above) and the callback that compared them.
 */
public final class DiffResult {
    public final ArrayList diagonals;
    /**
     * One int per old item; a value of 98, for example, is 6 * 16 + 2, so partner position 6 with
     * flags 2.
     */
    public final int[] oldItemStatuses;
    public final int[] newItemStatuses;
    public final DiffCallback callback;
    public final int oldListSize;
    public final int newListSize;

    public DiffResult(ArrayList diagonals, int[] oldItemStatuses, int[] newItemStatuses, DiffCallback callback, int oldListSize, int newListSize) {
        this.diagonals = diagonals;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
        this.callback = callback;
        this.oldListSize = oldListSize;
        this.newListSize = newListSize;
    }

    /**
     * Takes the postponed update for position and kind out of updates, shifting the positions of
     * the updates after it, or returns null when there is none.
     */
    public static PostponedUpdate getPostponedUpdate(ArrayDeque updates, int position, boolean removal) {
        // Scans from the head and takes out the first update with the same owner-list position and
        // the same kind; the iterator then stands just after it.
        PostponedUpdate found = null;
        Iterator iterator = updates.iterator();
        while (iterator.hasNext()) {
            PostponedUpdate update = (PostponedUpdate) iterator.next();
            if (update.posInOwnerList == position && update.removal == removal) {
                found = update;
                iterator.remove();
                break;
            }
        }
        // Only the updates after the match shift: a removal moves each back one place, an addition
        // forward one. With updates at currentPos 3, 5 and 7 and a removal matching the first, the
        // rest become 4 and 6. When nothing matched the first loop has used up the iterator, so
        // nothing shifts.
        while (iterator.hasNext()) {
            PostponedUpdate update = (PostponedUpdate) iterator.next();
            if (removal) {
                update.currentPos--;
            } else {
                update.currentPos++;
            }
        }
        return found;
    }
}
