/*
 * Both methods make the same findViewById call on root, which also matches root itself as well as
 * its descendants.
 */
package unnamed;

import android.view.View;

/**
 * Finds a view by id inside a layout; null when it is absent.
 */
public final class ViewFinder {
    private ViewFinder() {}

    public static View findView(View root, int id) {
        return root.findViewById(id);
    }

    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
