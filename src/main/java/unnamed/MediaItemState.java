/*
 * Holds mutable state for one media item under a final string key. It carries descriptive text,
 * URIs, flags, a map of attributes, lists of samples, formats and events, and a set of microsecond
 * timing fields.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

public final class MediaItemState {
    public String album;
    public String artist;
    public final HashMap attributes;
    public Uri downloadUri;
    public long endTimeUs;
    public ArrayList events;
    public boolean favorite;
    public ArrayList formats;
    public long lastSampleUs;
    public long latestTimeUs;
    public long maxSampleUs;
    public Boolean starred;
    public final String key;
    public long minSampleUs;
    public long firstSampleUs;
    public ArrayList sampleList;
    public long startTimeUs;
    public long offsetUs;
    public String title;
    public Uri uri;

    /**
     * Every time field starts at the same value, one above Long.MIN_VALUE, and each list and the
     * map start empty. The URIs, the text fields and starred start null, and favorite starts
     * false.
     */
    public MediaItemState(String str) {
        this.key = str;
        this.attributes = new HashMap();
        this.startTimeUs = -9223372036854775807L;
        this.endTimeUs = -9223372036854775807L;
        this.firstSampleUs = -9223372036854775807L;
        this.lastSampleUs = -9223372036854775807L;
        this.sampleList = new ArrayList();
        this.minSampleUs = -9223372036854775807L;
        this.maxSampleUs = -9223372036854775807L;
        this.formats = new ArrayList();
        this.events = new ArrayList();
        this.offsetUs = -9223372036854775807L;
        this.latestTimeUs = -9223372036854775807L;
    }
}
