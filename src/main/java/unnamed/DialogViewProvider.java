/*
 * Looks up views by id and uses the fallback provider whenever its G reports true. Otherwise it
 * searches the owner's dialog, and returns null when there is no dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogViewProvider extends rg1 {
    public final qo0 owner;
    public final qa1 fallback;

    public DialogViewProvider(qo0 owner, qa1 fallback) {
        this.owner = owner;
        this.fallback = fallback;
    }

    @Override
    public final View F(int i) {
        if (fallback.G()) {
            return fallback.F(i);
        }
        Dialog dialog = owner.u0;
        if (dialog != null) {
            return dialog.findViewById(i);
        }
        return null;
    }

    @Override
    public final boolean G() {
        // Reports true when either the fallback can answer or the owner's y0 flag is set, even
        // while u0 is still null.
        return fallback.G() || owner.y0;
    }
}
