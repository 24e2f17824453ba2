/*
 * Holds only whether one pointer of an event is pressed, as listed in PointerInputHandle.Event.
 */
package unnamed;

/**
 * The change of one pointer in a pointer event: whether it is pressed now.
 */
public final class PointerChangeData {
    public final boolean pressed;

    public PointerChangeData(boolean pressed) {
        this.pressed = pressed;
    }
}
