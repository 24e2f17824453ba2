/*
 * With attachToRoot true the inflater adds the view to parent and returns parent; with false,
 * parent only supplies layout params.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout with the inflater of a view's context.
 */
public final class ViewInflater {
    private ViewInflater() {}

    public static View inflate(View contextView, int layoutId, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(contextView.getContext()).inflate(layoutId, parent, attachToRoot);
    }
}
