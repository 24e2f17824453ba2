/*
 * Bundles an ObserverScope with parallel id and name arrays after checking that all three are
 * non-null and equally long.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class KeyedValues {
    public final ObserverScope scope;
    public final int[] ids;
    public final String[] names;
    public final Set keySet;

    public KeyedValues(ObserverScope scope, int[] ids, String[] names) {
        scope.getClass();
        ids.getClass();
        names.getClass();
        this.scope = scope;
        this.ids = ids;
        this.names = names;
        if (ids.length != names.length) {
            FragmentLog.failCheck("Check failed.");
            throw null;
        }
        // keySet holds only the first name, or EmptySet.INSTANCE when there are none; names {"a",
        // "b"} give {"a"}.
        Set set = names.length == 0 ? EmptySet.INSTANCE : Collections.singleton(names[0]);
        set.getClass();
        this.keySet = set;
    }
}
