/*
 * Immutable style pair; weight uses the same 100 to 900 scale as FontWeights.
 */
package unnamed;

/**
 * A font file's style: its weight (100 to 900) and whether it is italic.
 */
public final class FontInfo {
    public final int weight;
    public final boolean italic;

    public FontInfo(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
