/*
 * Declares composition-local keys: density has no default value, and layout direction defaults to
 * left-to-right.
 */
package unnamed;

/**
 * Composition locals of the UI: the screen density and the layout direction.
 */
public final class UiLocals {
    public static final LocalKey localDensity = new LocalKey(null);
    public static final LocalKey localLayoutDirection = new LocalKey(LayoutDirectionValue.Ltr);

    private UiLocals() {}
}
