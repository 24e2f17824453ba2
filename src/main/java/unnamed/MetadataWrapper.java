/*
 * Holds media metadata as a Bundle plus an optional platform MediaMetadata, and parcels as the
 * bundle alone. keyTypes is filled once when the class loads and tells which kind of value each
 * known MediaMetadataCompat key carries. CREATOR rebuilds an instance from the parcelled bundle,
 * so platformMetadata does not survive a parcel round trip and comes back null.
 */
package unnamed;

import android.media.MediaMetadata;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaMetadataCompat;

/**
 * Media metadata held as a bundle of keyed values (like MediaMetadataCompat), with the platform
 * metadata it was copied from.
 */
public final class MetadataWrapper implements Parcelable {
    /** The value type of each known key: 0 long, 1 text, 2 bitmap, 3 rating. */
    public static final CompactMap keyTypes = new CompactMap();
    public static final Parcelable.Creator<MetadataWrapper> CREATOR = new Parcelable.Creator<MetadataWrapper>() {
        @Override
        public MetadataWrapper createFromParcel(Parcel parcel) {
            // Passing the class's loader lets values of app classes inside the bundle be
            // unmarshalled.
            return new MetadataWrapper(parcel.readBundle(MetadataWrapper.class.getClassLoader()));
        }

        @Override
        public MetadataWrapper[] newArray(int size) {
            return new MetadataWrapper[size];
        }
    };

    static {
        for (String key : new String[] {MediaMetadataCompat.METADATA_KEY_TITLE, MediaMetadataCompat.METADATA_KEY_ARTIST,
                MediaMetadataCompat.METADATA_KEY_ALBUM, MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE}) {
            // Title, artist, album, media id and display title are text keys (type 1).
            keyTypes.put(key, 1);
        }
        for (String key : new String[] {MediaMetadataCompat.METADATA_KEY_DURATION, MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER}) {
            // Duration and track number hold longs (type 0).
            keyTypes.put(key, 0);
        }
        keyTypes.put(MediaMetadataCompat.METADATA_KEY_ART, 2);
        keyTypes.put(MediaMetadataCompat.METADATA_KEY_RATING, 3);
    }

    public final Bundle bundle;
    public MediaMetadata platformMetadata;

    public MetadataWrapper(Bundle bundle) {
        // A null bundle becomes an empty one, so bundle is never null.
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the bundle is written; platformMetadata is left out.
        dest.writeBundle(bundle);
    }
}
