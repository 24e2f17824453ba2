/*
 * Immutable side-loaded subtitle track whose fields are copied from a SubtitleConfigBuilder at
 * construction, plus the Bundle keys its fields are stored under.
 */
package unnamed;

import android.net.Uri;

/**
 * A side-loaded subtitle track of a media item, with the Bundle keys it is stored under.
 */
public final class SubtitleConfig {
    /**
     * Each key is its index written in base 36, so indexes 0 to 6 give the one-character strings
     * "0" to "6".
     */
    public static final String KEY_URI = Integer.toString(0, 36);
    public static final String KEY_MIME_TYPE = Integer.toString(1, 36);
    public static final String KEY_LANGUAGE = Integer.toString(2, 36);
    public static final String KEY_SELECTION_FLAGS = Integer.toString(3, 36);
    public static final String KEY_ROLE_FLAGS = Integer.toString(4, 36);
    public static final String KEY_LABEL = Integer.toString(5, 36);
    public static final String KEY_ID = Integer.toString(6, 36);

    public final Uri uri;
    public final String mimeType;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final String label;
    public final String id;

    /**
     * Every builder field is read once here, so later changes to the builder do not reach this
     * object.
     */
    public SubtitleConfig(SubtitleConfigBuilder builder) {
        this.uri = builder.uri;
        this.mimeType = builder.mimeType;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.label = builder.label;
        this.id = builder.id;
    }
}
