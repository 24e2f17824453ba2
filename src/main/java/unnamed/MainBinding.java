/*
 * Holds the root view and the FrameLayout given to the constructor; nothing is looked up here,
 * since the caller supplies both.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Views of the main activity: container holds the screens and anchors snackbars.
 */
public final class MainBinding {
    public final View root;
    public final FrameLayout container;

    public MainBinding(View root, FrameLayout container) {
        this.root = root;
        this.container = container;
    }
}
