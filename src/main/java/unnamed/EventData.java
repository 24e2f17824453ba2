/*
 * An immutable pair of an int type code and its value.
 */
package unnamed;

/**
 * The payload of a playback event: its type and value.
 */
public final class EventData {
    public final int type;
    public final Object value;

    public EventData(int type, Object value) {
        this.type = type;
        this.value = value;
    }
}
