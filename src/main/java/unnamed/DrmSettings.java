/*
 * An immutable snapshot of a DrmSettingsBuilder's scheme and license URI, taken when it is built;
 * later changes to the builder are not seen.
 */
package unnamed;

import android.net.Uri;

import java.util.UUID;

/**
 * The DRM setup of a media item, taken from a DrmSettingsBuilder that has a scheme.
 */
public final class DrmSettings {
    public final UUID scheme;
    public final Uri licenseUri;

    public DrmSettings(DrmSettingsBuilder builder) {
        this.scheme = builder.scheme;
        this.licenseUri = builder.licenseUri;
    }
}
