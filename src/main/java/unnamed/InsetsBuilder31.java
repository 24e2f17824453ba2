/*
 * Adds nothing to InsetsBuilder; its constructor only passes the insets through.
 */
package unnamed;

/**
 * The insets builder used from API 31 on.
 */
public final class InsetsBuilder31 extends InsetsBuilder {
    public InsetsBuilder31(InsetsCompat insets) {
        super(insets);
    }
}
