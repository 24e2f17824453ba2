/*
 * Two public mutable fields, both null until set, which DrmSettings copies when it is built.
 */
package unnamed;

import android.net.Uri;

import java.util.UUID;

/**
 * Mutable DRM setup of a media item: the scheme and the license server; a license URI needs a
 * scheme.
 */
public final class DrmSettingsBuilder {
    public UUID scheme;
    public Uri licenseUri;
}
