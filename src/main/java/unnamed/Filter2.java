package unnamed;

/**
 * Palette filter marker: a non-empty filter array makes the quantizer drop near-white, near-black
 * and skin-like colors.
 */
public interface Filter2 {
}
