/*
 * Holds one pointer's current and previous uptime, position and pressed state, along with its
 * type, history, scroll delta, buttons and classification. Every field is fixed at construction
 * except consumed, which stays writable and starts false.
 */
package unnamed;

import java.util.List;

/**
 * A pointer's current and previous state as delivered to input handlers.
 */
public final class PointerChange {
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }

    public final long id;
    public final long uptime;
    /**
     * Positions are packed: x as float bits in the high 32 bits and y in the low 32, as
     * PointerChanges reads them.
     */
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final List history;
    public final long scrollDelta;
    public final long originalPosition;
    public final int pointerButtons;
    public final int classification;

    public PointerChange(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime,
            long previousPosition, boolean previousPressed, int type, List history, long scrollDelta,
            long originalPosition, int pointerButtons, int classification) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.pointerButtons = pointerButtons;
        this.classification = classification;
    }
}
