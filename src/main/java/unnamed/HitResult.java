/*
 * A reusable list of hit nodes; clear empties it between hit tests.
 */
package unnamed;

import java.util.ArrayList;

/** The nodes a hit test found. */
public final class HitResult {
    public final ArrayList<Object> values = new ArrayList<>();

    public void clear() {
        values.clear();
    }
}
