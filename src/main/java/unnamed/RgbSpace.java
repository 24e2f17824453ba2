/*
 * Fixes the colour model to RGB through the superclass and stores the transfer curve, which cannot
 * be replaced afterwards.
 */
package unnamed;

/**
 * An RGB colour space, with the transfer curve that turns its encoded components into linear
 * light.
 */
public final class RgbSpace extends ColorSpaceInfo {
    public final TransferCurve transfer;

    public RgbSpace(String name, TransferCurve transfer) {
        super(name, MODEL_RGB);
        this.transfer = transfer;
    }
}
