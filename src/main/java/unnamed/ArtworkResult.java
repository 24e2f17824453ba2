/*
 * An immutable pair. The constructor is private, so of is the only way to build one, and it
 * accepts a null bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A media item paired with its loaded artwork, which is null when loading failed.
 */
public final class ArtworkResult {
    public final MediaEntry entry;
    public final Bitmap bitmap;

    private ArtworkResult(MediaEntry entry, Bitmap bitmap) {
        this.entry = entry;
        this.bitmap = bitmap;
    }

    public static ArtworkResult of(MediaEntry entry, Bitmap bitmap) {
        return new ArtworkResult(entry, bitmap);
    }
}
