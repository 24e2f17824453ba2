/*
 * The private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

/**
 * The delegate of the one special item type (type 5).
 */
public final class SpecialDelegate implements TypedDelegate {
    public static final SpecialDelegate INSTANCE = new SpecialDelegate();

    private SpecialDelegate() {}
}
