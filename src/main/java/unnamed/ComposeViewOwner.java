/*
 * Pairs a View with the lifecycle owner it belongs to; both references are fixed at construction.
 */
package unnamed;

import android.view.View;

/** A view and the lifecycle owner it belongs to. */
public final class ComposeViewOwner {
    public final View view;
    public final LifecycleOwnerCompat lifecycleOwner;

    public ComposeViewOwner(View view, LifecycleOwnerCompat lifecycleOwner) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwnerCompat getLifecycleOwner() {
        return lifecycleOwner;
    }
}
