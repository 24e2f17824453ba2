package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Decodes bitmaps from image sources.
 */
public final class BitmapDecoding {
    private BitmapDecoding() {
    }

    /**
     * Decodes the stream with the options; on API 34 a HARDWARE config the device cannot decode to
     * is dropped for the default config.
     */
    public static Bitmap decode(InputStream stream, BitmapFactory.Options options, ImageSource source) {
        if (options.inPreferredConfig == Bitmap.Config.HARDWARE && android.os.Build.VERSION.SDK_INT == 34
                && !SharedUiUtils.canUseHardwareBitmap(options)) {
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }
        return BitmapFactory.decodeStream(stream, null, options);
    }
}
