package unnamed;

import com.google.android.material.motion.MaterialBackHandler;

/**
 * A view that follows predictive back gestures: it starts, updates, finishes or cancels its back
 * animation as the gesture goes.
 */
public interface CompatCallback extends MaterialBackHandler {
}
