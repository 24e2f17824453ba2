/*
 * A single public field holds the current surface, and setOutput overwrites it with no other work.
 */
package unnamed;

import android.view.Surface;

/**
 * Renders frames to an output surface; null detaches it.
 */
public final class RenderEngine {
    public Surface output;

    public void setOutput(Surface surface) {
        this.output = surface;
    }
}
