/*
 * An immutable snapshot of a pointer kept from one event to the next: its uptime, its packed
 * screen position and its down flag.
 */
package unnamed;

/**
 * What is kept of a pointer between events: time, screen position and whether it was down.
 */
public final class PointerState {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public PointerState(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
