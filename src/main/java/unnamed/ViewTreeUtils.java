/*
 * Gives a view's direct parent, which is null for a view without one.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * Walks the view tree.
 */
public final class ViewTreeUtils {
    private ViewTreeUtils() {}

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
