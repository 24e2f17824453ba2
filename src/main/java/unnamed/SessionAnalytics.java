/*
 * A plain event list; its order is the order of insertion.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the playback events of a {@link PlayerSession}, in order.
 */
public final class SessionAnalytics {
    public final List<Object> events = new ArrayList<>();
}
