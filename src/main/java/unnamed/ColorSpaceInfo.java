/*
 * Names a colour space and its colour model, and maps the space id in a packed colour's low 6 bits
 * to one of three known spaces.
 */
package unnamed;

/**
 * A colour space of packed colour values: its name and colour model (the component count in the
 * high 32 bits, the model id in the low ones).
 */
public class ColorSpaceInfo {
    /**
     * Example: MODEL_CMYK is 4 components with model id 3, so it is 0x0000000400000003.
     */
    public static final long MODEL_RGB = 3L << 32;
    public static final long MODEL_XYZ = (3L << 32) | 1;
    public static final long MODEL_LAB = (3L << 32) | 2;
    public static final long MODEL_CMYK = (4L << 32) | 3;

    static final RgbSpace SRGB = new RgbSpace("sRGB IEC61966-2.1", TransferCurve.SRGB);
    static final RgbSpace LINEAR_SRGB = new RgbSpace("sRGB IEC61966-2.1 (Linear)", TransferCurve.LINEAR);
    /**
     * Id 16 lands here, so ColorValues.Unspecified, whose low bits are 16, reads as this space.
     */
    static final RgbSpace UNSPECIFIED = new RgbSpace("None", TransferCurve.LINEAR);

    public final String name;
    public final long model;

    public ColorSpaceInfo(String name, long model) {
        this.name = name;
        this.model = model;
    }

    /** The space with the id that packed colours carry in their low 6 bits. */
    static ColorSpaceInfo forId(int id) {
        switch (id) {
            case 0:
                return SRGB;
            case 1:
                return LINEAR_SRGB;
            case 16:
                return UNSPECIFIED;
            default:
                // Any other id, such as 2, throws, so getColorSpace on a packed colour of another
                // space fails here.
                throw new IllegalArgumentException("Unknown color space id " + id);
        }
    }
}
