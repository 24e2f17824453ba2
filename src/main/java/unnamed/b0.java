/*
 * disposeComposition removes every child view of this FrameLayout, so the host is empty
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view that hosts composed content; disposing the composition removes that content.
 */
public class b0 extends FrameLayout {
    public b0(Context context) {
        super(context);
    }

    public void disposeComposition() {
        removeAllViews();
    }
}
