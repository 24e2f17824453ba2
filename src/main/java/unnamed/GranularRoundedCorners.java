/*
 * Glide bitmap transformation that rounds each corner of a bitmap with its own radius. The four
 * radii are, in order, top-left (b), top-right (c), bottom-right (d) and bottom-left (e). The disk
 * cache key, equals and hashCode all depend on exactly those four values.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class GranularRoundedCorners extends BitmapTransformation {
    /**
     * The ID bytes go into the digest first, so this transformation's key differs from another
     * transformation's key even when the float bytes that follow are the same.
     */
    public static final byte[] f = "com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners".getBytes(KeyEncoding.CHARSET);
    public final float b;
    public final float c;
    public final float d;
    public final float e;

    public GranularRoundedCorners(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        this.b = topLeftRadius;
        this.c = topRightRadius;
        this.d = bottomRightRadius;
        this.e = bottomLeftRadius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(f);
        // Float.SIZE / 8 is 4 bytes, so the buffer holds 16 bytes written in the order b, c, d, e;
        // changing any radius or their order changes the cache key.
        byte[] array = ByteBuffer.allocate(Float.SIZE / 8 * 4)
                .putFloat(b)
                .putFloat(c)
                .putFloat(d)
                .putFloat(e)
                .array();
        messageDigest.update(array);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        MutableRoundRect roundRect = new MutableRoundRect(b, c, d, e);
        return TransformUtils.roundedCorners(pool, bitmap, roundRect);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GranularRoundedCorners) {
            GranularRoundedCorners that = (GranularRoundedCorners) o;
            // Float == means a NaN radius never compares equal, and 0.0f and -0.0f compare equal.
            return b == that.b
                    && c == that.c
                    && d == that.d
                    && e == that.e;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = HashUtils.combineFloat(17, b);
        result = HashUtils.combineInt(-2013597734, result);
        result = HashUtils.combineFloat(result, c);
        result = HashUtils.combineFloat(result, d);
        result = HashUtils.combineFloat(result, e);
        return result;
    }

}
