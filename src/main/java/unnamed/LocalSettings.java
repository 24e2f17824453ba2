/*
 * A final value class: all eight fields are final and set once, in constructor argument order,
 * with no checks, so nulls pass straight through.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Where a media item is loaded from and how: URI, mime type, DRM, ads, stream keys, cache key,
 * side-loaded subtitles and, for images, the display duration.
 */
public final class LocalSettings {
    public final Uri uri;
    public final String mimeType;
    public final DrmSettings drmSettings;
    public final Object adsSettings;
    /**
     * streamKeys is the raw List as passed; no copy is made.
     */
    public final List streamKeys;
    public final String customCacheKey;
    public final FrozenList subtitles;
    /**
     * Meaningful for image items; other items carry whatever value the caller passed.
     */
    public final long imageDurationMs;

    public LocalSettings(Uri uri, String mimeType, DrmSettings drmSettings, Object adsSettings, List streamKeys,
            String customCacheKey, FrozenList subtitles, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmSettings = drmSettings;
        this.adsSettings = adsSettings;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitles = subtitles;
        this.imageDurationMs = imageDurationMs;
    }
}
