/*
 * Converts a track group to and from an Android Bundle. toBundle writes each format's own bundle
 * into a list under KEY_FORMATS and the id under KEY_ID, and fromBundle reads them back in the
 * same order through a BundleDecoder.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of tracks that carry the same content in different formats, with the group's id.
 */
public final class TrackGroupInfo {
    /**
     * The keys are the base-36 strings of small ints, here "0" and "1"; toBundle and fromBundle
     * must use the same ones.
     */
    public static final String KEY_FORMATS = Integer.toString(0, 36);
    public static final String KEY_ID = Integer.toString(1, 36);

    public final String id;
    public final int length;
    public final TrackFormat[] formats;

    public TrackGroupInfo(String id, TrackFormat... formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }

    /** Reads a group written by toBundle; a missing format list gives an empty group. */
    public static TrackGroupInfo fromBundle(Bundle bundle) {
        List formatBundles = bundle.getParcelableArrayList(KEY_FORMATS);
        // A missing list gives a count of 0 and so an empty formats array, never null.
        int count = formatBundles == null ? 0 : formatBundles.size();
        TrackFormat[] formats = new TrackFormat[count];
        BundleDecoder decoder = new BundleDecoder(9);
        for (int i = 0; i < count; i++) {
            formats[i] = (TrackFormat) decoder.apply(formatBundles.get(i));
        }
        // A missing id becomes an empty string.
        return new TrackGroupInfo(bundle.getString(KEY_ID, ""), formats);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The capacity is set from length, so the list does not grow while it is filled.
        ArrayList<Bundle> formatBundles = new ArrayList<>(length);
        for (TrackFormat format : formats) {
            formatBundles.add(format.toBundle());
        }
        bundle.putParcelableArrayList(KEY_FORMATS, formatBundles);
        bundle.putString(KEY_ID, id);
        return bundle;
    }
}
