/*
 * Receiver that a decoded bitmap is set on once it is ready.
 */
package unnamed;

import android.graphics.Bitmap;

/** Where a decoded bitmap goes. */
public interface ImageTarget {
    void setBitmap(Bitmap bitmap);
}
