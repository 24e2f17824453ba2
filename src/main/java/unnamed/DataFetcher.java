/*
 * Three entry points, each returning a MediaLoad: one for a Uri, one for a MediaRequest and one
 * for an in-memory byte array.
 */
package unnamed;

import android.net.Uri;

/**
 * Loads media, such as artwork bitmaps, from a URI, from media metadata or from encoded bytes.
 */
public interface DataFetcher {
    MediaLoad fetchUri(Uri uri);

    MediaLoad fetchRequest(MediaRequest request);

    MediaLoad fetchBytes(byte[] data);
}
