/*
 * Thin wrapper over Glide's ArrayPool: get borrows an array and put returns it for reuse.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Lends out byte arrays for temporary buffers and takes them back, so the arrays are reused; the
 * pooling is Glide's ArrayPool.
 */
public final class ByteArrayPool {
    private final ArrayPool pool;

    public ByteArrayPool(ArrayPool pool) {
        this.pool = pool;
    }

    /** An array of at least size elements of the given array type. */
    public <T> T get(int size, Class<T> type) {
        // Glide may hand back a larger array than was asked for, so callers must not treat its
        // length as the requested size.
        return pool.get(size, type);
    }

    public void put(byte[] array) {
        pool.put(array);
    }
}
