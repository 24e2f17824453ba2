/*
 * Ties a composition's lifetime to its host view's window attachment. Attach events are ignored,
 * and every detach calls disposeComposition on the stored view.
 */
package unnamed;

import android.view.View;

/**
 * Disposes a host view's composition when the view is detached from its window.
 */
public final class eb1 implements View.OnAttachStateChangeListener {
    public final b0 view;

    public eb1(b0 view) {
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        view.disposeComposition();
    }
}
