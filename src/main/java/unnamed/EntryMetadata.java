/*
 * An immutable snapshot of a MetadataBuilder's title, artist and extras. buildUpon goes the other
 * way, so edits are made by copying to a builder, changing it and building anew.
 */
package unnamed;

import android.os.Bundle;

/**
 * The descriptive metadata of a media item (media3's MediaMetadata): title, artist and extras.
 */
public final class EntryMetadata {
    public final CharSequence title;
    public final CharSequence artist;
    public final Bundle extras;

    public EntryMetadata(MetadataBuilder builder) {
        this.title = builder.title;
        this.artist = builder.artist;
        this.extras = builder.extras;
    }

    /** A builder that starts with these values. */
    public MetadataBuilder buildUpon() {
        MetadataBuilder builder = new MetadataBuilder();
        builder.title = title;
        builder.artist = artist;
        // The same Bundle reference is shared, so changing the builder's extras in place changes
        // these too.
        builder.extras = extras;
        return builder;
    }
}
