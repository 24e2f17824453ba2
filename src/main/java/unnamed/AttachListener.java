/*
 * Registered on a compose host view, it ties disposal of the host's composition to the view
 * leaving its window.
 */
package unnamed;

import android.view.View;

import androidx.customview.poolingcontainer.PoolingContainer;

/**
 * Disposes the composition of a compose host view once the view leaves its window, unless it sits
 * in a pooling container (which releases it later instead).
 */
public final class AttachListener implements View.OnAttachStateChangeListener {
    public final Input host;

    public AttachListener(Input host) {
        this.host = host;
    }

    /**
     * Attaching needs no work; only detaching acts.
     */
    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // The pooling check runs on every detach, so a view detached while inside a pool keeps its
        // composition.
        if (!PoolingContainer.isWithinPoolingContainer(view)) {
            host.disposeComposition();
        }
    }
}
