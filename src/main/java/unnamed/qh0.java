/*
 * Holds a URI together with an immutable Media3 DataSpec built from all the given fields. a()
 * returns a ph0 seeded from this object, through which a copy with a different URI can be built;
 * ph0 reads both uri and spec.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import java.util.Map;

/**
 * A data spec: where and how to read, as the Media3 data spec spec.
 */
public final class qh0 {
    public final Uri uri;
    public final DataSpec spec;

    public qh0(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map headers, long position, long length,
            String key, int flags) {
        this.uri = uri;
        // The same URI goes into both the uri field and the spec, so the two always agree for a
        // given instance.
        this.spec = new DataSpec.Builder().setUri(uri).setUriPositionOffset(uriPositionOffset).setHttpMethod(httpMethod)
                .setHttpBody(httpBody).setHttpRequestHeaders(headers).setPosition(position).setLength(length).setKey(key)
                .setFlags(flags).build();
    }

    public ph0 a() {
        return new ph0(this);
    }
}
