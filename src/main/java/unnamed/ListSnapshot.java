/*
 * copyOf copies the items one by one into a read-only list, so later changes to the source don't
 * show and writes to the copy throw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An immutable copy of a list.
 */
public final class ListSnapshot {
    public static List copyOf(Iterable items) {
        ArrayList copy = new ArrayList();
        for (Object item : items) {
            copy.add(item);
        }
        return Collections.unmodifiableList(copy);
    }
}
