/*
 * Immutable holder of the four settings of a scrolling modifier element; every field is final and
 * set once by the constructor, so changing a setting needs a new instance.
 */
package unnamed;

/**
 * A modifier element that scrolls with the state along the orientation.
 */
public final class t32 {
    public final h32 state;
    public final p32 orientation;
    public final a83 interactionSource;
    public final boolean enabled;

    public t32(h32 state, p32 orientation, a83 interactionSource, boolean enabled) {
        this.state = state;
        this.orientation = orientation;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
    }
}
