/*
 * Parses ReplayGain tags from a list of metadata entries into track and album pairs, then picks
 * the first usable track or album value from them. parseGains reads both TXXX tags of each entry
 * through parse, which turns missing or malformed text into 0. Because of that, 0 means "no value"
 * everywhere in this class. The cache and the pending set use concurrent maps, so several threads
 * may read and write them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ReplayGain values read from track metadata, cached by media id, and the ids whose prefetch is
 * still running.
 */
public final class ReplayGainUtil {
    /**
     * ConcurrentHashMap rejects null keys and values, so a missing list cannot be stored as null.
     */
    public static final Map<String, ArrayList<Gain>> cache = new ConcurrentHashMap<>();
    /**
     * Backed by a concurrent map, so ids can be added and removed from several threads without
     * extra locking. add returns false for an id that is already present.
     */
    public static final Set<String> pendingIds = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * Bound to the main looper, so whatever is posted through it runs on the main thread,
     * whichever thread posts it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ReplayGainUtil() {}

    /** The gains (in dB) found in each metadata entry that has any; entries with none are skipped. */
    public static ArrayList<Gain> parseGains(List metadata) {
        ArrayList<Gain> gains = new ArrayList<>();
        for (Object element : metadata) {
            // Every element must be a TrackMetadata; any other type throws ClassCastException and
            // aborts the whole parse.
            TrackMetadata entry = (TrackMetadata) element;
            float track = parse(TrackMetadata.text(entry.entries, "TXXX", "REPLAYGAIN_TRACK_GAIN"));
            float album = parse(TrackMetadata.text(entry.entries, "TXXX", "REPLAYGAIN_ALBUM_GAIN"));
            // A real gain of exactly 0 dB looks the same as a missing tag, so an entry whose two
            // tags both read 0 is dropped. An entry with only one tag keeps the other value as 0.
            if (track != 0f || album != 0f) {
                gains.add(new Gain(track, album));
            }
        }
        return gains;
    }

    /** The first non-zero track gain, or 0. */
    public static float getTrackGain(ArrayList<Gain> gains) {
        for (Gain gain : gains) {
            // Zero means absent, so gains [(0, -3), (-6.5, -4)] give -6.5, taken from the second
            // entry.
            if (gain.track != 0f) {
                return gain.track;
            }
        }
        return 0f;
    }

    /** The first non-zero album gain, or 0. */
    public static float getAlbumGain(ArrayList<Gain> gains) {
        for (Gain gain : gains) {
            if (gain.album != 0f) {
                return gain.album;
            }
        }
        return 0f;
    }

    /** "-6.5 dB" as -6.5; null or unparsable text as 0. */
    private static float parse(String text) {
        if (text == null) {
            return 0f;
        }
        try {
            // Removing the unit lets " -6.5 dB" parse as -6.5 and "+2.1 dB" as 2.1. Text with any
            // other suffix fails and becomes 0.
            return Float.parseFloat(text.replace("dB", "").trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** The track and album gain of one metadata entry. */
    public static final class Gain {
        public final float track;
        public final float album;

        public Gain(float track, float album) {
            this.track = track;
            this.album = album;
        }
    }
}
