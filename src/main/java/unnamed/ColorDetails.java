/*
 * Carries the colour information of a video format as plain fields, with one short string key per
 * field.
 */
package unnamed;

/**
 * Color space, range and transfer of a video format, its HDR static info and its bit depths; -1 is
 * unset.
 */
public final class ColorDetails {
    /**
     * Integer.toString(i, 36) for 0 to 5 gives the one-character keys "0" to "5", in field order.
     */
    public static final String KEY_COLOR_SPACE = Integer.toString(0, 36);
    public static final String KEY_COLOR_RANGE = Integer.toString(1, 36);
    public static final String KEY_COLOR_TRANSFER = Integer.toString(2, 36);
    public static final String KEY_HDR_STATIC_INFO = Integer.toString(3, 36);
    public static final String KEY_LUMA_BITDEPTH = Integer.toString(4, 36);
    public static final String KEY_CHROMA_BITDEPTH = Integer.toString(5, 36);

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    /**
     * The array is kept as passed, not copied, so later writes to it by the caller show in this
     * object.
     */
    public final byte[] hdrStaticInfo;
    public final int lumaBitdepth;
    public final int chromaBitdepth;

    public ColorDetails(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo, int lumaBitdepth, int chromaBitdepth) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
        this.lumaBitdepth = lumaBitdepth;
        this.chromaBitdepth = chromaBitdepth;
    }
}
