/*
 * Adds nothing to InsetsBuilder; its constructor only passes the insets through.
 */
package unnamed;

/**
 * The insets builder used from API 35 on.
 */
public final class InsetsBuilder35 extends InsetsBuilder {
    public InsetsBuilder35(InsetsCompat insets) {
        super(insets);
    }
}
