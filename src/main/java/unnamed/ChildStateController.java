/*
 * Keeps the child state of a FragmentHost in a Registry that stores the last restored bundle.
 */
package unnamed;

import android.os.Bundle;

/**
 * Child state of a {@link FragmentHost}; {@code registry} keeps the state restored into it.
 */
public final class ChildStateController {
    public final Registry registry = new Registry();

    /**
     * Holds the last restored bundle so children can take their entries from it.
     */
    public static final class Registry {
        public Bundle restoredState;

        public void restore(Bundle bundle) {
            restoredState = bundle;
        }
    }
}
