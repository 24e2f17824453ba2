/*
 * Immutable value filled once; frameRate is a float so fractional rates such as 29.97 fit, and no
 * field is checked.
 */
package unnamed;

/**
 * The video format: MIME type, size and frame rate.
 */
public final class VideoFormatInfo {
    public final String mimeType;
    public final int width;
    public final int height;
    public final float frameRate;

    public VideoFormatInfo(String mimeType, int width, int height, float frameRate) {
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }
}
