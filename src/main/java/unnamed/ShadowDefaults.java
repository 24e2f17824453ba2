/*
 * Gives shared code one constant for the shadow colour, taken from Color.BLACK.
 */
package unnamed;

/**
 * The default shadow colour: opaque black, packed as a colour long.
 */
public final class ShadowDefaults {
    public static final long COLOR = Color.BLACK;

    private ShadowDefaults() {}
}
