/*
 * Immutable input event made of a type code and a position, with the position's two float
 * coordinates packed into one long.
 */
package unnamed;

/**
 * One input event: its type and position, packed as two floats.
 */
public final class InputEvent {
    public final int type;
    public final long position;

    public InputEvent(int type, long position) {
        this.type = type;
        this.position = position;
    }
}
