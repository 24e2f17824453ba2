/*
 * Builds modifiers by appending one element through ModifierSupport.then: PaddingInsets for
 * padding, Size for fixed sizes and a marker string for marquee. The standalone builders start
 * from ModifierSupport.NONE.
 */
package unnamed;

/**
 * Size and padding modifiers for layout nodes. Sizes and padding are in dp.
 */
public final class LayoutModifiers {
    public static final FillModifier fillWidth = new FillModifier(true, false, 1.0f);

    private LayoutModifiers() {}

    /**
     * modifier followed by padding: bits 1, 2, 4 and 8 of defaults leave the start, top, end and
     * bottom side unpadded; the other sides get vertical (top, bottom) or horizontal (start, end).
     */
    public static UiModifier padding(Object modifier, float vertical, float horizontal, int defaults) {
        // PaddingInsets takes start, top, end, bottom. Example: defaults 5 (bits 1 and 4) with
        // vertical 8 and horizontal 16 gives start 0, top 8, end 0, bottom 8.
        return ModifierSupport.then(modifier, new PaddingInsets(
                (defaults & 1) != 0 ? 0.0f : horizontal,
                (defaults & 2) != 0 ? 0.0f : vertical,
                (defaults & 4) != 0 ? 0.0f : horizontal,
                (defaults & 8) != 0 ? 0.0f : vertical));
    }

    /** modifier followed by horizontal padding on start and end and vertical on top and bottom. */
    public static UiModifier paddingSymmetric(Object modifier, float horizontal, float vertical) {
        // Unlike padding, every side is padded; there is no defaults mask.
        return ModifierSupport.then(modifier, new PaddingInsets(horizontal, vertical, horizontal, vertical));
    }

    /** modifier followed by a fixed width and height. */
    public static UiModifier size(Object modifier, float width, float height) {
        return ModifierSupport.then(modifier, new Size(width, height));
    }

    /** A fixed height, the width left to the content. */
    public static UiModifier height(float height) {
        return ModifierSupport.then(ModifierSupport.NONE, new Size(Float.NaN, height));
    }

    /** Scrolls content that is too wide to and fro, as a marquee. */
    public static UiModifier marquee() {
        // The element is only the string "marquee", so whatever reads the chain must recognise
        // that exact string.
        return ModifierSupport.then(ModifierSupport.NONE, "marquee");
    }

    /** A fixed square size. */
    public static UiModifier squareSize(float size) {
        // Same result as size(ModifierSupport.NONE, size, size).
        return ModifierSupport.then(ModifierSupport.NONE, new Size(size, size));
    }

    /** A fixed size element; NaN leaves that dimension to the content. */
    public static final class Size {
        public final float width;
        public final float height;

        public Size(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }
}
