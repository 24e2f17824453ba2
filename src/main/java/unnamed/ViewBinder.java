/*
 * A single abstract method, so a lambda can serve as a binder.
 */
package unnamed;

import android.view.View;

/**
 * Shows a binding spec in a view.
 */
public interface ViewBinder {
    void bind(BindingSpec spec, View view, boolean animate);
}
