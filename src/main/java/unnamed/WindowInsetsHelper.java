/*
 * Passes window insets straight to the view's own dispatch and returns whatever that call
 * produces.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {

    public static WindowInsets applyWindowInsets(final View v, final WindowInsets insets) {
        int baseValue = Defaults3.BASE_VALUE;
        return v.dispatchApplyWindowInsets(insets);
    }

}
