/*
 * Holds shared content scale functions.
 */
package unnamed;

/**
 * Content scales; CROP fills the box, keeping the aspect ratio and cutting off what sticks out.
 */
public final class ContentScales {
    /**
     * Takes the larger ratio so both sides cover the box. For example, 100x50 into 200x200 gives
     * max(2, 4) = 4, making 400x200 with 200 of width cut off.
     */
    public static final ScaleMode CROP = (srcWidth, srcHeight, dstWidth, dstHeight) -> Math.max(dstWidth / srcWidth, dstHeight / srcHeight);

    private ContentScales() {
    }
}
