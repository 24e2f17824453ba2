/*
 * Holds a fixed bottom inset; c returns it as stored.
 */
package unnamed;

/**
 * Insets in pixels.
 */
public final class pa5 {
    public final int bottom;

    public pa5(int bottom) {
        this.bottom = bottom;
    }

    /** The bottom inset in pixels. */
    public int c(vn0 density) {
        return bottom;
    }
}
