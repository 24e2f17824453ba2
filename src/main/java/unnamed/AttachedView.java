package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view that hosts embedded content; update holds the pending change, applied by applyUpdate.
 */
public class AttachedView extends FrameLayout {
    public Runnable update;

    public AttachedView(Context context) {
        super(context);
    }

    /** Runs and clears the pending update. */
    public static Object applyUpdate(AttachedView view) {
        // The field is cleared before the runnable runs, so an update that the runnable sets
        // itself stays pending instead of being wiped.
        Runnable pending = view.update;
        view.update = null;
        if (pending != null) {
            pending.run();
        }
        return z15.a;
    }

    /** Drops the hosted content. */
    public void release() {
        // Clearing update as well keeps a pending change from running against content that is
        // gone.
        removeAllViews();
        update = null;
    }
}
