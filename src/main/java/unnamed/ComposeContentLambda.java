/*
 * Holds the arguments of one ks4.b call and replays them when invoked as a TwoArgFunction. f casts
 * its first argument to ze1 and derives two values with Bits.f0, one from the constant 1 and one
 * from textStyle. It then forwards every stored field plus these values to ks4.b and returns
 * z15.a.
 */
package unnamed;

public final class ComposeContentLambda implements TwoArgFunction {
    public final String title;
    public final PlaylistState modifier;
    public final long action;
    public final long background;
    public final long backgroundVariant;
    public final long buttonColorDisabled;
    public final int buttonColor;
    public final boolean hasButton;
    public final int buttonText;
    public final int buttonTextColor;
    public final PlayerState buttonTextStyle;
    public final int textStyle;
    public final int defaultFlags;

    // The twelfth argument is not stored.
    public ComposeContentLambda(String title, PlaylistState modifier, long action, long background, long backgroundVariant, long buttonColorDisabled, int buttonColor, boolean hasButton, int buttonText, int buttonTextColor, PlayerState buttonTextStyle, int ignored, int textStyle, int defaultFlags) {
        this.title = title;
        this.modifier = modifier;
        this.action = action;
        this.background = background;
        this.backgroundVariant = backgroundVariant;
        this.buttonColorDisabled = buttonColorDisabled;
        this.buttonColor = buttonColor;
        this.hasButton = hasButton;
        this.buttonText = buttonText;
        this.buttonTextColor = buttonTextColor;
        this.buttonTextStyle = buttonTextStyle;
        this.textStyle = textStyle;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        ze1 composer2 = (ze1) composer;
        // The first derived value comes from a fixed 1, not from the changed argument, which f
        // never reads.
        final int changedCopy = Bits.f0((int) 1);

        int $changed = Bits.f0(this.textStyle);
        // The argument order matches the constructor's, except that the unstored twelfth
        // constructor argument is absent and the ze1 and the two derived values sit just before
        // defaultFlags.
        ks4.b(this.title, this.modifier, this.action, this.background, this.backgroundVariant, this.buttonColorDisabled, this.buttonColor, this.hasButton, this.buttonText, this.buttonTextColor, this.buttonTextStyle, composer2, changedCopy, $changed, this.defaultFlags);
        return z15.a;
    }
}
