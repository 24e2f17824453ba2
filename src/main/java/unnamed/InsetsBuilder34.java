/*
 * Adds nothing to InsetsBuilder; its constructor only passes the insets through.
 */
package unnamed;

/**
 * The insets builder used from API 34 on.
 */
public final class InsetsBuilder34 extends InsetsBuilder {
    public InsetsBuilder34(InsetsCompat insets) {
        super(insets);
    }
}
