/*
 * Pool key for bitmaps that matches on size and config; a key goes back to its KeyPool through
 * recycle. The fields are mutable and feed equals and hashCode.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapCacheKey implements Poolable
{
	public int size;
	public Bitmap.Config config;
	public final KeyPool pool;

	public BitmapCacheKey(KeyPool pool)
	{
		this.pool = pool;
	}

	@Override
	public final void recycle()
	{
		// Hands this key back to the pool that created it.
		pool.release(this);
	}

	@Override
	public final boolean equals(Object other)
	{
		if (other instanceof BitmapCacheKey)
		{
			BitmapCacheKey key = (BitmapCacheKey)other;
			if (size == key.size && ObjectChecks.areEqual(config, key.config))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		// Example: size 4 with a null config hashes to 124.
		int result = size * 31;
		Bitmap.Config config = this.config;
		return result + ((config != null) ? config.hashCode() : 0);
	}

	@Override
	public final String toString()
	{
		return BitmapStrings.describe(size, config);
	}
}
