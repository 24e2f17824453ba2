/*
 * view is this same instance, set at construction, so the two are interchangeable;
 * disposeComposition removes only the child views and leaves the host usable for new content.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A view that hosts composed content (Compose's AbstractComposeView). view is the host itself, the
 * view whose window and size are asked for; disposing the composition drops the content views.
 */
public class ViewHost extends FrameLayout {
    public final View view = this;

    public ViewHost(Context context) {
        super(context);
    }

    public void disposeComposition() {
        removeAllViews();
    }
}
