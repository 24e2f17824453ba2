/*
 * Mutable holder for an entry's title, artist and extras; nothing is required or validated.
 */
package unnamed;

import android.os.Bundle;

/**
 * Collects the values of an EntryMetadata; every field may stay null.
 */
public final class MetadataBuilder {
    public CharSequence title;
    public CharSequence artist;
    public Bundle extras;
}
