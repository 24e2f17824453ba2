/*
 * Pairs a variant code with a dark flag in two final fields, each set once.
 */
package unnamed;

/**
 * A color-scheme state: its variant (1 active, 6 and 7 failed) and whether it is dark.
 */
public final class ToneState {
    public final int variant;
    public final boolean dark;

    public ToneState(int variant, boolean dark) {
        this.variant = variant;
        this.dark = dark;
    }
}
