/*
 * Immutable value where a ratio of 1 means square pixels; the displayed width is width times the
 * ratio, e.g. 720 × 1.5 = 1080.
 */
package unnamed;

/**
 * The video size in pixels and its pixel aspect ratio.
 */
public final class VideoDimensions {
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public VideoDimensions(int width, int height, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
