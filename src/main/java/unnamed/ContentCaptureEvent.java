/*
 * Records which node an appear or disappear event is for, when it happened, and the structure
 * handed to content capture for it.
 */
package unnamed;

/**
 * A content capture event for one semantics node.
 */
public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final ContentCaptureEventType type;
    public final Object structure;

    public ContentCaptureEvent(int id, long timestamp, ContentCaptureEventType type, Object structure) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structure = structure;
    }
}
