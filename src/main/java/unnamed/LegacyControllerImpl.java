/*
 * Holds the host and the latest ControllerState, which LegacyControllerCallback replaces as
 * updates arrive. copyQueue is a standalone static helper.
 */
package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A media controller connected to a legacy session: its latest state, whether the session extras
 * changed since last read, and the host it runs in.
 */
public final class LegacyControllerImpl {
    public final ControllerHost host;
    public ControllerState controllerState;
    public boolean extrasChanged;

    public LegacyControllerImpl(ControllerHost host, ControllerState controllerState) {
        this.host = host;
        this.controllerState = controllerState;
    }

    public ControllerHost getHost() {
        return host;
    }

    /** A copy of queue without null items; an empty list for a null queue. */
    public static List copyQueue(ArrayList queue) {
        // Always returns a new list, so changes to it never reach the source queue.
        ArrayList<MediaSessionCompat.QueueItem> copy = new ArrayList<>();
        if (queue != null) {
            for (Object item : queue) {
                if (item != null) {
                    // Each non-null item is cast, so an element that is not a QueueItem throws
                    // ClassCastException.
                    copy.add((MediaSessionCompat.QueueItem) item);
                }
            }
        }
        return copy;
    }
}
