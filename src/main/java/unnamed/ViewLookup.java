/*
 * Same search as ViewFinder.findChildViewById, where findViewById also matches root itself.
 */
package unnamed;

import android.view.View;

/**
 * Finds a child view by id in an inflated row; null when it is absent.
 */
public final class ViewLookup {
    private ViewLookup() {}

    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
