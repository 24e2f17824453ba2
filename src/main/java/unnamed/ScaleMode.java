package unnamed;

/**
 * How content of one size is scaled to fit a box of another size.
 */
public interface ScaleMode {
    /** The factor to scale the source size by. */
    float scaleFactor(float srcWidth, float srcHeight, float dstWidth, float dstHeight);
}
