/*
 * Callback that is handed a decoded bitmap together with the target it belongs to.
 */
package unnamed;

import android.graphics.Bitmap;

/** Receives a decoded bitmap for a target. */
public interface ImageCallback {
    void onBitmapReady(ImageTarget target, Bitmap bitmap);
}
