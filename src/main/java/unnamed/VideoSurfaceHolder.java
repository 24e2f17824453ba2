/*
 * Fields are public and set directly; listeners is copy-on-write, so it can be iterated while
 * entries are added or removed without ConcurrentModificationException.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The current video surface and its texture, and the listeners whose players render on it.
 */
public final class VideoSurfaceHolder {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
