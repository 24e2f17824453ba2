package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtils {

    /**
     * Returns the insets of the window the view is attached to, set up against its root view,
     * or {@code null} when the view has no root window insets.
     */
    public static WindowInsetsWrapper getRootWindowInsetsCompat(View view) {
        // Null while the view is not attached to a window, so callers must accept a null result.
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsWrapper insets = WindowInsetsWrapper.wrap(rootWindowInsets, null);
        WindowInsetsImpl impl = insets.impl;
        impl.setRootWindowInsets(insets);
        View rootView = view.getRootView();
        impl.copyRootViewBounds(rootView);
        impl.setRootView(rootView);
        // Runs last, once the root insets, bounds and root view have all been set on impl.
        impl.update();
        return insets;
    }
}
