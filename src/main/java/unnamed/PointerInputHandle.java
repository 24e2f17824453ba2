/*
 * Implementers receive a pointer event together with the pass it is delivered in; the event's
 * changes hold one PointerChangeData per pointer.
 */
package unnamed;

import java.util.List;

/**
 * A node that receives pointer events, each in the pass it is in.
 */
public interface PointerInputHandle {
    void onPointerEvent(Event event, PointerPass pass);

    /** The pointers of one pointer event. */
    final class Event {
        public final List<PointerChangeData> changes;

        public Event(List<PointerChangeData> changes) {
            this.changes = changes;
        }
    }
}
