/*
 * An immutable holder of one int layout mode, fixed when constructed.
 */
package unnamed;

/**
 * How a piece of styled text is laid out; mode 1 marks the special (inline) type.
 */
public final class TrackSpec {
    public final int mode;

    public TrackSpec(int mode) {
        this.mode = mode;
    }
}
