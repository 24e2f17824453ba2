/*
 * Wraps the timeline's ordered items in one final list, stored as given.
 */
package unnamed;

import java.util.List;

/**
 * The items of the timeline, in order.
 */
public final class TimelineState {
    public final List items;

    public TimelineState(List items) {
        this.items = items;
    }
}
