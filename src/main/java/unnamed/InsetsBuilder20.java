/*
 * Adds nothing to InsetsBuilder; its constructor only passes the insets through.
 */
package unnamed;

/**
 * The insets builder used from API 20 on.
 */
public final class InsetsBuilder20 extends InsetsBuilder {
    public InsetsBuilder20(InsetsCompat insets) {
        super(insets);
    }
}
