/*
 * Immutable arrangement description; the constructor stores all three values without checking
 * them, so a negative space is kept as given.
 */
package unnamed;

/**
 * An arrangement that spaces children by a fixed gap (in dp), mirrored in right-to-left layouts
 * when rtlMirror is set, with the alignment of the remaining space.
 */
public final class ik {
    public final float space;
    public final boolean rtlMirror;
    public final ya2 alignment;

    public ik(float space, boolean rtlMirror, ya2 alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
