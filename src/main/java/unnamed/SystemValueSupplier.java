/*
 * Builds one of several system or playback values, chosen by kind, and makes a new value on each
 * get; an unknown kind throws IllegalStateException.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Base64;

import java.util.concurrent.Executors;

public final class SystemValueSupplier implements ValueFactory {
    public final int kind;

    public SystemValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return qg1.v(Executors.newSingleThreadExecutor());
            case 1: {
                Resources system = Resources.getSystem();
                try {
                    return Integer.valueOf(system.getDimensionPixelSize(system.getIdentifier("notification_right_icon_size", "dimen", "android")));
                } catch (Resources.NotFoundException unused) {
                    // Falls back to 48 dp in pixels, e.g. a density of 2.0 gives 96.
                    return Integer.valueOf((int) (system.getDisplayMetrics().density * 48.0f));
                }
            }
            case 2: {
                byte[] bArr = new byte[12];
                MediaPeriodTracker.random.nextBytes(bArr);
                // Flags 10 combine URL_SAFE and NO_WRAP, so the 12 random bytes become 16 URL-safe
                // characters with no padding or newline.
                return Base64.encodeToString(bArr, 10);
            }
            case 3:
                // Each call gets its own new BufferPool.
                return new LoadControlSettings(new BufferPool(), 50000, 1000, 50000, 50000, 1000, true, ImmutableEntries.EMPTY);
            case 4: {
                Resources system2 = Resources.getSystem();
                // The screen width is the result when the system dimen is missing.
                int i = system2.getDisplayMetrics().widthPixels;
                try {
                    i = system2.getDimensionPixelSize(system2.getIdentifier("config_mediaMetadataBitmapMaxSize", "dimen", "android"));
                } catch (Resources.NotFoundException unused2) {
                }
                return Integer.valueOf(i);
            }
            case 5:
                try {
                    return Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                } catch (Exception e) {
                    // Any lookup failure surfaces as IllegalStateException with the cause
                    // attached.
                    throw new IllegalStateException(e);
                }
            default:
                throw new IllegalStateException();
        }
    }
}
