/*
 * invoke dispatches on kind. Only kind 27 is handled; any other kind throws IllegalStateException.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Initializers for lazy values, selected by kind; kind 27 checks whether this device can copy a
 * bitmap into a HARDWARE bitmap.
 */
public final class LazyInitializer implements ContentSupplier {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 27:
                try {
                    // A 1x1 ARGB_8888 probe is the smallest bitmap to try the copy with, and it is
                    // recycled right after.
                    Bitmap probe = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    Bitmap hardware = probe.copy(Bitmap.Config.HARDWARE, false);
                    probe.recycle();
                    return Boolean.valueOf(hardware != null);
                } catch (RuntimeException e) {
                    // A runtime failure during the copy counts as no support instead of escaping.
                    return Boolean.FALSE;
                }
            default:
                throw new IllegalStateException("Unknown initializer kind " + kind);
        }
    }
}
