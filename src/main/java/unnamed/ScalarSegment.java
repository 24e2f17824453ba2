/*
 * Layout node with empty layout hooks; it only stores axisIndex as kind and a packed size built
 * from layoutType and layoutId.
 */
package unnamed;

public final class ScalarSegment extends LayoutNode {
    @Override
    public final void layoutAt(long offset, float value, DatabaseTask api) {
    }

    private final void applyStart(long offset, float value, DatabaseTask api) {

    }

    private final void applyEnd(long offset, float value, DatabaseTask api) {
    }

    /**
     * Masking layoutId keeps a negative id from sign-extending into the layoutType half.
     */
    public ScalarSegment(int layoutType, int layoutId, int axisIndex) {
        this.kind = axisIndex;
        // layoutType goes into the high 32 bits, layoutId into the low 32 bits
        this.setSize((layoutId & 0xffffffffL) | ((long) layoutType << 32));
    }
    public final int kind;
}
