/*
 * An immutable pair of a URI and a MIME type; construction copies both references and checks
 * neither.
 */
package unnamed;

import android.net.Uri;

/**
 * The DRM initialization data of a media item: the license URI and MIME type its content type is inferred from.
 */
public final class DrmDescriptor {
    public final Uri uri;
    public final String mimeType;

    public DrmDescriptor(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }
}
