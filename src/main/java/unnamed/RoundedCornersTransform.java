/*
 * A Glide bitmap transformation whose identity is its radius. equals, hashCode and the disk cache
 * key all depend only on it, so instances with the same radius share cached results and different
 * radii never collide.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds an image's corners with the given radius in pixels.
 */
public final class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Fixed bytes that name this transformation in the disk cache key and keep its cached images
     * apart from other transformations'.
     */
    public static final byte[] ID = "unnamed.RoundedCornersTransform".getBytes();

    public final int radius;

    public RoundedCornersTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // TransformationUtils.roundedCorners draws into a bitmap taken from the pool, with the
        // radius measured in pixels of the source bitmap.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object other) {
        // Equal radius means an equal transformation, matching hashCode and the cache key, so
        // Glide can reuse results across instances.
        return other instanceof RoundedCornersTransform && ((RoundedCornersTransform) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return 31 * RoundedCornersTransform.class.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The radius is written as four big-endian bytes, so 16 becomes 00 00 00 10 and the keys
        // for radii 16 and 17 differ.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
