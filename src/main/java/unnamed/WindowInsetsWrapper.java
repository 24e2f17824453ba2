/*
 * Wraps an InsetsImpl so callers read insets through one type. topInset asks impl for the
 * system-bar mask and takes the top edge. CompatImpl answers every query from its
 * WindowInsetsCompat, and consuming gives a new wrapper rather than changing this one.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets; impl answers the insets for a type mask (the platform WindowInsets.Type bits, 519
 * being the system bars) and consumes them. CompatImpl backs it with a WindowInsetsCompat.
 */
public final class WindowInsetsWrapper {
    public final InsetsImpl impl;

    public WindowInsetsWrapper(InsetsImpl impl) {
        this.impl = impl;
    }

    /** The top inset of the system bars, in pixels. */
    public int topInset() {
        return impl.getInsets(519).top;
    }

    /** Answers the insets of the types in a mask, and consumes them. */
    public interface InsetsImpl {
        BoundsValue getInsets(int typeMask);

        /** These insets with the system window insets consumed (set to zero). */
        WindowInsetsWrapper consumeSystemWindowInsets();

        /** Whether every inset has been consumed, so nothing is left to dispatch. */
        boolean isConsumed();
    }

    /** The insets of a WindowInsetsCompat. */
    public static final class CompatImpl implements InsetsImpl {
        public final WindowInsetsCompat insets;

        public CompatImpl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        @Override
        public BoundsValue getInsets(int typeMask) {
            // Copies the four edges of the androidx Insets into a new BoundsValue, in left, top,
            // right, bottom order.
            Insets value = insets.getInsets(typeMask);
            return new BoundsValue(value.left, value.top, value.right, value.bottom);
        }

        @Override
        public WindowInsetsWrapper consumeSystemWindowInsets() {
            // WindowInsetsCompat.consumeSystemWindowInsets returns a new copy, so this wrapper
            // keeps its insets and the result arrives in a fresh wrapper and CompatImpl.
            return new WindowInsetsWrapper(new CompatImpl(insets.consumeSystemWindowInsets()));
        }

        @Override
        public boolean isConsumed() {
            return insets.isConsumed();
        }
    }
}
