/*
 * An immutable record of one pointer as the platform reports it. Unlike PointerChange it holds no
 * previous state, but it has a screen position in addition to the local one. Every field is set
 * once, in the constructor.
 */
package unnamed;

import java.util.List;

/**
 * One pointer of an input event as the platform reports it; positions are packed floats.
 */
public final class PointerData {
    public final long id;
    public final long uptime;
    /**
     * Packed the same way as PointerChange's positions, with x in the high 32 bits and y in the
     * low 32.
     */
    public final long position;
    public final long screenPosition;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List history;
    public final long scrollDelta;
    public final long originalPosition;
    public final int pointerButtons;
    public final int classification;

    public PointerData(long id, long uptime, long position, long screenPosition, boolean down, float pressure, int type,
            List history, long scrollDelta, long originalPosition, int pointerButtons, int classification) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.screenPosition = screenPosition;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.pointerButtons = pointerButtons;
        this.classification = classification;
    }
}
