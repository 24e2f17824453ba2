/*
 * Keeps a reference to the view that text input attaches to.
 */
package unnamed;

import android.view.View;

/**
 * Holds the view that text input is attached to.
 */
public final class InputHost {
    public final View view;

    public InputHost(View view) {
        this.view = view;
    }
}
