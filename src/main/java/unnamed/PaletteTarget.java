/*
 * Describes six color targets, each with three saturation slots, three lightness slots and fixed
 * weights. New instances start with slots 0, 0.5 and 1 for both saturation and lightness. The
 * static block then overwrites chosen slots for each target, so any slot it does not write keeps
 * its starting value.
 */
package unnamed;

public final class PaletteTarget {
    public static final PaletteTarget DARK_MUTED;
    public static final PaletteTarget MUTED;
    public static final PaletteTarget LIGHT_MUTED;
    public static final PaletteTarget DARK_VIBRANT;
    public static final PaletteTarget VIBRANT;
    /**
     * Set before the static block runs, because static field initializers and static blocks run in
     * source order; the block then changes its slots.
     */
    public static final PaletteTarget DEFAULT = new PaletteTarget();
    public final float[] saturationTargets;
    public final float[] lightnessTargets;
    public final float[] targetWeights;

    public PaletteTarget() {
        super();
        this.saturationTargets = new float[3];
        this.lightnessTargets = new float[3];
        // The weights 0.24, 0.52 and 0.24 add up to 1.0 and are the same for every target.
        this.targetWeights = new float[] { 0.24f, 0.52f, 0.24f };
        this.saturationTargets[0] = 0.0f;
        this.saturationTargets[1] = 0.5f;
        this.saturationTargets[2] = 1.0f;
        this.lightnessTargets[0] = 0.0f;
        this.lightnessTargets[1] = 0.5f;
        this.lightnessTargets[2] = 1.0f;
    }
    
    static {
        // DEFAULT ends with lightness 0.55, 0.74, 1.0 and saturation 0.35, 1.0, 1.0.
        PaletteTarget.DEFAULT.lightnessTargets[0] = 0.55f;
        PaletteTarget.DEFAULT.lightnessTargets[1] = 0.74f;
        PaletteTarget.DEFAULT.saturationTargets[0] = 0.35f;
        PaletteTarget.DEFAULT.saturationTargets[1] = 1.0f;
        (VIBRANT = new PaletteTarget()).lightnessTargets[0] = 0.3f;
        PaletteTarget.VIBRANT.lightnessTargets[1] = 0.5f;
        PaletteTarget.VIBRANT.lightnessTargets[2] = 0.7f;
        PaletteTarget.VIBRANT.saturationTargets[0] = 0.35f;
        PaletteTarget.VIBRANT.saturationTargets[1] = 1.0f;
        (DARK_VIBRANT = new PaletteTarget()).lightnessTargets[1] = 0.26f;
        PaletteTarget.DARK_VIBRANT.lightnessTargets[2] = 0.45f;
        PaletteTarget.DARK_VIBRANT.saturationTargets[0] = 0.35f;
        PaletteTarget.DARK_VIBRANT.saturationTargets[1] = 1.0f;
        (LIGHT_MUTED = new PaletteTarget()).lightnessTargets[0] = 0.55f;
        PaletteTarget.LIGHT_MUTED.lightnessTargets[1] = 0.74f;
        // Muted targets set saturation slots 1 and 2 to 0.3 and 0.4 and keep slot 0 at 0, while
        // the vibrant ones set slots 0 and 1 to 0.35 and 1.0.
        PaletteTarget.LIGHT_MUTED.saturationTargets[1] = 0.3f;
        PaletteTarget.LIGHT_MUTED.saturationTargets[2] = 0.4f;
        (MUTED = new PaletteTarget()).lightnessTargets[0] = 0.3f;
        PaletteTarget.MUTED.lightnessTargets[1] = 0.5f;
        PaletteTarget.MUTED.lightnessTargets[2] = 0.7f;
        PaletteTarget.MUTED.saturationTargets[1] = 0.3f;
        PaletteTarget.MUTED.saturationTargets[2] = 0.4f;
        (DARK_MUTED = new PaletteTarget()).lightnessTargets[1] = 0.26f;
        PaletteTarget.DARK_MUTED.lightnessTargets[2] = 0.45f;
        PaletteTarget.DARK_MUTED.saturationTargets[1] = 0.3f;
        PaletteTarget.DARK_MUTED.saturationTargets[2] = 0.4f;
    }
}
