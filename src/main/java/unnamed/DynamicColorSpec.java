/*
 * An immutable holder of four untyped objects. fromPalette is a static factory that passes its
 * arguments to the constructor in the same order, without checks.
 */
package unnamed;

/**
 * A color role of a dynamic scheme: which palette it takes its hue and chroma from, which tone, and which role it is drawn on (the fourth part, a contrast curve, may be null).
 */
public final class DynamicColorSpec {
    public final Object palette;
    public final Object tone;
    public final Object background;
    public final Object contrastCurve;

    public DynamicColorSpec(Object palette, Object tone, Object background, Object contrastCurve) {
        this.palette = palette;
        this.tone = tone;
        this.background = background;
        this.contrastCurve = contrastCurve;
    }

    /**
     * Adds nothing over the constructor; nulls, including a null contrast curve, are stored as
     * given.
     */
    public static DynamicColorSpec fromPalette(Object palette, Object tone, Object background, Object contrastCurve) {
        return new DynamicColorSpec(palette, tone, background, contrastCurve);
    }
}
