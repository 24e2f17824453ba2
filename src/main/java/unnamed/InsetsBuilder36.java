/*
 * Adds nothing to InsetsBuilder; its constructor only passes the insets through.
 */
package unnamed;

/**
 * The insets builder used from API 36 on.
 */
public final class InsetsBuilder36 extends InsetsBuilder {
    public InsetsBuilder36(InsetsCompat insets) {
        super(insets);
    }
}
