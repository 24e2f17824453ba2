package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * Walks up the view tree.
 */
public final class ViewTreeSupport {
    private ViewTreeSupport() {}

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
