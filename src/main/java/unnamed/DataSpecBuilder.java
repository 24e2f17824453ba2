/*
 * Public fields start at method 1, an empty header map and length -1, with the rest zero or null.
 * build passes all nine fields to DataSpec's constructor in a fixed order and can be called more
 * than once.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

/**
 * Builds a {@link DataSpec}; build takes the fields as they are set.
 */
public final class DataSpecBuilder {
    public Uri uri;
    public long uriOffset;
    public int method = 1;
    public byte[] body;
    public Map headers = Collections.EMPTY_MAP;
    public long position;
    public long length = -1;
    public String key;
    public int flags;

    public DataSpec build() {
        return new DataSpec(uri, uriOffset, method, body, headers, position, length, key, flags);
    }
}
