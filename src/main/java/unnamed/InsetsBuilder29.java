/*
 * Adds nothing to InsetsBuilder; its constructor only passes the insets through.
 */
package unnamed;

/**
 * The insets builder used from API 29 on.
 */
public final class InsetsBuilder29 extends InsetsBuilder {
    public InsetsBuilder29(InsetsCompat insets) {
        super(insets);
    }
}
