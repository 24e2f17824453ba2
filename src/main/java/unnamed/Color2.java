/*
 * Packs a color into one long and reads it back. The low six bits pick a color space; when they
 * are zero, the upper 32 bits hold 8-bit alpha, red, green and blue. Otherwise red, green and blue
 * are 16-bit half floats at bits 48, 32 and 16, and a 10-bit alpha sits at bit 6. The static
 * getters decode both layouts, convertTo maps a packed color between spaces through the shared
 * TransformCaches cache, and each instance wraps one packed value for equality and printing.
 */
package unnamed;

public final class Color2 {
    public static final int Zero;
    public static final long Black;
    public static final long Transparent;
    public static final long White;
    public static final long Red;
    public static final long Blue;
    public static final long Unspecified;
    public final long packedValue;

    static {
        int i = (int) 0;
        Zero = i;
        Black = RoomHelper.packArgb(4278190080L);
        RoomHelper.packArgb(4282664004L);
        RoomHelper.packArgb(4287137928L);
        RoomHelper.packArgb(4291611852L);
        White = RoomHelper.packArgb(4294967295L);
        Red = RoomHelper.packArgb(4294901760L);
        RoomHelper.packArgb(4278255360L);
        Blue = RoomHelper.packArgb(4278190335L);
        RoomHelper.packArgb(4294967040L);
        RoomHelper.packArgb(4278255615L);
        RoomHelper.packArgb(4294902015L);
        Transparent = RoomHelper.packInt(i);
        Unspecified = ColorValues.Unspecified;
    }

    public Color2(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final long convertTo(long color, w60 colorSpace) {
        w60 sourceSpace = getColorSpace(color);
        TransformCache transformCache = TransformCaches.cache;
        int sourceId = sourceSpace.id;
        int targetId = colorSpace.id;
        ColorTransform colorTransform = null;
        // (sourceId | targetId) is non-negative only when both ids are non-negative, so only then
        // is the transform cached; otherwise a new one is built on every call.
        if ((sourceId | targetId) >= 0) {
            // Target id fills bits 6 and up and source id the low bits, so source 2 and target 3
            // give key 2 | 192 = 194.
            int cacheKey = sourceId | (targetId << 6);
            Object obj = transformCache.get(cacheKey);
            if (obj == null) {
                obj = ColorTransforms.create(sourceSpace, colorSpace);
                transformCache.put(cacheKey, obj);
            }
            colorTransform = (ColorTransform) obj;
        } else {
            colorTransform = ColorTransforms.create(sourceSpace, colorSpace);
        }
        return colorTransform.apply(color);
    }

    public static long withAlpha(long argb, float alpha) {
        // Decodes red, green and blue, then repacks them with the new alpha in the color's own
        // space.
        return RoomHelper.packFloats(getRed(argb), getGreen(argb), getBlue(argb), alpha, getColorSpace(argb));
    }

    public static final boolean isSameColor(long color, long other) {
        // Compares raw bits, so the same visible color stored in two different spaces counts as
        // different.
        return color == other;
    }

    public static final float getAlpha(long color) {
        float value;
        float max;
        // Zero space bits means the 8-bit layout, where alpha is the top byte over 255, so 0x80
        // gives about 0.502; otherwise a 10-bit field over 1023, where 0x3ff gives 1.0.
        if ((0x3fL & color) == 0L) {
            value = (float) UnsignedMath.toDouble((color >>> 56) & 0xffL);
            max = 255.0f;
        } else {
            value = (float) UnsignedMath.toDouble((color >>> 6) & 0x3ffL);
            max = 1023.0f;
        }
        return value / max;
    }

    public static final float getBlue(long color) {
        // In the 8-bit layout blue is the byte at bits 32 to 39, divided by 255 to land in 0..1.
        if ((0x3fL & color) == 0L) {
            return (float) UnsignedMath.toDouble((color >>> 32) & 0xffL) / 255.0f;
        }
        // component stored as a 16-bit half float
        short half = (short) (int) ((color >>> 16) & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = ((0xffff & half) >>> 10) & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        // Exponent zero with a non-zero mantissa is a subnormal half, built from an offset float
        // minus HalfFloats.denormalOffset and then signed; a zero mantissa gives signed zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloats.denormalOffset;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            // Exponent 31 (infinity or NaN) becomes float exponent 255, with the quiet bit set for
            // NaN; any other exponent is rebiased by 112, the gap between float bias 127 and half
            // bias 15.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        // The shift by 16 moves sign bit 15 to bit 31; for example half 0x3C00 has exponent 15 and
        // mantissa 0, which gives exponent 127 and float 1.0.
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final w60 getColorSpace(long color) {
        float[] table = CurveMath.table;
        // The low six bits index the ColorSpaces table directly.
        return CurveMath.ColorSpaces[(int) (color & 0x3fL)];
    }

    public static final float getGreen(long color) {
        // Same decoding as getBlue, but the 8-bit byte is bits 40 to 47 and the half float is bits
        // 32 to 47.
        if ((0x3fL & color) == 0L) {
            return (float) UnsignedMath.toDouble((color >>> 40) & 0xffL) / 255.0f;
        }
        // component stored as a 16-bit half float
        short half = (short) (int) ((color >>> 32) & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = ((0xffff & half) >>> 10) & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloats.denormalOffset;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final float getRed(long color) {
        // Same decoding as getBlue, reading the top byte in the 8-bit layout or the top 16 bits as
        // a half float.
        if ((0x3fL & color) == 0L) {
            return (float) UnsignedMath.toDouble((color >>> 48) & 0xffL) / 255.0f;
        }
        // component stored as a 16-bit half float
        short half = (short) (int) ((color >>> 48) & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = ((0xffff & half) >>> 10) & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloats.denormalOffset;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static String toString(long argb) {
        return "Color(" + getRed(argb) + ", " + getGreen(argb) + ", " + getBlue(argb) + ", " + getAlpha(argb) + ", " + getColorSpace(argb).name + ')';
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Color2) && this.packedValue == ((Color2) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }

}
