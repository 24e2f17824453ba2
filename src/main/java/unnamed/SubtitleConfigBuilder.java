/*
 * Plain mutable holder whose public fields SubtitleConfig's constructor copies; fields left unset
 * stay null or zero.
 */
package unnamed;

import android.net.Uri;

/**
 * Mutable fields of a SubtitleConfig.
 */
public final class SubtitleConfigBuilder {
    public Uri uri;
    public String mimeType;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public String label;
    public String id;
}
