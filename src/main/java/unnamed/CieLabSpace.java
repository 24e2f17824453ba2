/*
 * Color space with two behaviours chosen by mode. Mode 0 works in CIE Lab, with L in 0 to 100 and
 * a and b in -128 to 128, and converts to and from XYZ scaled by KeyCodeConverter.whitePoint. Any
 * other mode clamps each component to -2 to 2 and passes it through unchanged. packToLong and
 * unpackChannel split the output: X and Y are packed into one long, and Z is returned on its own.
 * convertTo goes from XYZ to Lab and hands the clamped components to RoomHelper.pack.
 */
package unnamed;

public final class CieLabSpace extends ColorSpaceBase {
    public final int mode;

    public CieLabSpace(int id, int mode, long flags, String name) {
        super(id, flags, name);
        this.mode = mode;
    }

    @Override
    public final float getMaxComponent(int comp) {
        switch (this.mode) {
            case 0:
                return comp == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final float getMinComponent(int comp) {
        switch (this.mode) {
            case 0:
                return comp == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final long packToLong(float first, float second, float third) {
        long high;
        long low;
        switch (this.mode) {
            case 0: {
                // Lab to XYZ; X and Y are packed into one long
                if (first < 0.0f) {
                    first = 0.0f;
                }
                if (first > 100.0f) {
                    first = 100.0f;
                }
                if (second < -128.0f) {
                    second = -128.0f;
                }
                float fy = (first + 16.0f) / 116.0f;
                float fx = (second > 128.0f ? 128.0f : second) * 0.002f + fy;
                // This inverts the Lab companding: values above the threshold are cubed, and lower
                // ones follow the linear segment. For L=50 and a=0, fy = 66/116 ≈ 0.569 and fx
                // equals fy, so X and Y both become 0.569³ ≈ 0.184 before the white-point scaling.
                float x = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
                float y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
                float[] white = KeyCodeConverter.whitePoint;
                high = Float.floatToRawIntBits(x * white[0]);
                low = Float.floatToRawIntBits(y * white[1]);
                break;
            }
            default: {
                if (first < -2.0f) {
                    first = -2.0f;
                }
                float limit = 2.0f;
                if (first > 2.0f) {
                    first = 2.0f;
                }
                if (second < -2.0f) {
                    second = -2.0f;
                }
                float y = !(second > 2.0f) ? second : limit;
                // Only the first two components are stored here. The third is ignored in this
                // method and is clamped by unpackChannel instead.
                high = Float.floatToRawIntBits(first);
                low = Float.floatToRawIntBits(y);
                break;
            }
        }
        // The mask keeps the sign-extended bits of the low float out of the high half. For y =
        // -1.0f the raw bits 0xBF800000 form a negative int, and widening it to long without the
        // mask would set all upper 32 bits.
        return (high << 32) | (low & 0xffffffffL);
    }

    @Override
    public final float unpackChannel(float first, float second, float third) {
        switch (mode) {
            case 0: {
                // Lab to XYZ; returns Z
                if (first < 0.0f) {
                    first = 0.0f;
                }
                if (first > 100.0f) {
                    first = 100.0f;
                }
                if (third < -128.0f) {
                    third = -128.0f;
                }
                // Z takes b (third) times 0.005 away from fy, mirroring how fx adds a times 0.002
                // in packToLong. b is first clamped to -128..128, the same range as in the forward
                // direction.
                float fz = (first + 16.0f) / 116.0f - (third > 128.0f ? 128.0f : third) * 0.005f;
                return (fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f)) * KeyCodeConverter.whitePoint[2];
            }
            default:
                if (third < -2.0f) {
                    third = -2.0f;
                }
                return third > 2.0f ? 2.0f : third;
        }
    }

    @Override
    public final long convertTo(float first, float second, float third, float alpha, ColorSpaceBase destination) {
        switch (this.mode) {
            case 0: {
                // XYZ to Lab
                float[] white = KeyCodeConverter.whitePoint;
                float xr = first / white[0];
                float yr = second / white[1];
                float zr = third / white[2];
                // Forward companding takes the cube root above the threshold and uses the linear
                // segment below it. White itself (ratio 1) therefore gives f = 1 on every axis, so
                // L = 100 and a = b = 0.
                float fx = xr > 0.008856452f ? (float) Math.cbrt(xr) : xr * 7.787037f + 0.13793103f;
                float fy;
                if (yr > 0.008856452f) {
                    fy = (float) Math.cbrt(yr);
                } else {
                    fy = yr * 7.787037f + 0.13793103f;
                }
                float fz = zr > 0.008856452f ? (float) Math.cbrt(zr) : zr * 7.787037f + 0.13793103f;
                float lightness = 116.0f * fy - 16.0f;
                float a = (fx - fy) * 500.0f;
                float b = (fy - fz) * 200.0f;
                // Results are clamped to the same ranges that getMinComponent and getMaxComponent
                // report for mode 0 before they are packed.
                if (lightness < 0.0f) {
                    lightness = 0.0f;
                }
                if (lightness > 100.0f) {
                    lightness = 100.0f;
                }
                if (a < -128.0f) {
                    a = -128.0f;
                }
                float limit = 128.0f;
                if (a > 128.0f) {
                    a = 128.0f;
                }
                if (b < -128.0f) {
                    b = -128.0f;
                }
                return RoomHelper.pack(lightness, a, !(b > 128.0f) ? b : limit, alpha, destination);
            }
            default: {
                // The non-Lab mode applies the ±2 bounds from getMinComponent and getMaxComponent
                // to each of the three components and otherwise passes them to the packer
                // unchanged.
                if (first < -2.0f) {
                    first = -2.0f;
                }
                float limit = 2.0f;
                if (first > 2.0f) {
                    first = 2.0f;
                }
                if (second < -2.0f) {
                    second = -2.0f;
                }
                if (second > 2.0f) {
                    second = 2.0f;
                }
                if (third < -2.0f) {
                    third = -2.0f;
                }
                return RoomHelper.pack(first, second, !(third > 2.0f) ? third : limit, alpha, destination);
            }
        }
    }
}
