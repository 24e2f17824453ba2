/*
 * Wraps the ViewGroup whose child views run exit transitions; the reference is fixed when
 * constructed.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * The container whose child views run exit transitions.
 */
public final class TransitionHost {
    public final ViewGroup container;

    public TransitionHost(ViewGroup container) {
        this.container = container;
    }
}
