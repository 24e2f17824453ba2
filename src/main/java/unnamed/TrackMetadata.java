/*
 * Takes a stream's raw Metadata entries and, at construction, pulls the title, artist and album
 * out of them. It finds each one by an ID3 frame id or a Vorbis comment key. The entries are kept
 * alongside, and extras start as an empty Bundle that callers fill.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;

/**
 * Metadata of a track: title, artist, album and extras, and the raw entries read from the stream
 * (ID3 frames, Vorbis comments) they were taken from.
 */
public final class TrackMetadata {
    public final Metadata entries;
    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence albumTitle;
    public final Bundle extras = new Bundle();

    public TrackMetadata(Metadata entries) {
        this.entries = entries;
        // TIT2, TPE1 and TALB are the ID3v2 frame ids for the title, the lead artist and the
        // album.
        this.title = text(entries, "TIT2", "TITLE");
        this.artist = text(entries, "TPE1", "ARTIST");
        this.albumTitle = text(entries, "TALB", "ALBUM");
    }

    /** The value of the first ID3 frame with id3Id or Vorbis comment with vorbisKey. */
    public static String text(Metadata entries, String id3Id, String vorbisKey) {
        // Entries are checked in stream order and the first match of any of the three kinds wins.
        // For example, if a TXXX frame described "title" comes before a TIT2 frame, the TXXX
        // frame's value is returned.
        for (int i = 0; i < entries.length(); i++) {
            Metadata.Entry entry = entries.get(i);
            if (entry instanceof TextInformationFrame && id3Id.equals(((TextInformationFrame) entry).id)) {
                // Only the first value of a multi-value frame is used.
                return ((TextInformationFrame) entry).values.get(0);
            }
            // TXXX is ID3's user-defined text frame. Its description is compared with the Vorbis
            // key ignoring case, so "Title" matches "TITLE".
            if (entry instanceof TextInformationFrame && "TXXX".equals(((TextInformationFrame) entry).id)
                    && vorbisKey.equalsIgnoreCase(((TextInformationFrame) entry).description)) {
                return ((TextInformationFrame) entry).values.get(0);
            }
            if (entry instanceof VorbisComment && vorbisKey.equalsIgnoreCase(((VorbisComment) entry).key)) {
                return ((VorbisComment) entry).value;
            }
        }
        // Returns null when nothing matches, so title, artist and albumTitle may each be null.
        return null;
    }
}
