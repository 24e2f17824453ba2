/*
 * Adds nothing to InsetsBuilder; its constructor only passes the insets through.
 */
package unnamed;

/**
 * The insets builder used from API 30 on.
 */
public final class InsetsBuilder30 extends InsetsBuilder {
    public InsetsBuilder30(InsetsCompat insets) {
        super(insets);
    }
}
