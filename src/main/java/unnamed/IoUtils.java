/*
 * Guava-style checks throw at once when a condition fails. The media helpers turn songs, episodes
 * and stations into Media3 items; except for radio, their URIs point at the server's stream
 * endpoint with authentication attached. The remaining helpers map content URIs into memory and
 * read AppCompat's stored app languages.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Xml;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.InternetRadioStation;
import com.melrobex.tempus.subsonic.models.PodcastEpisode;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Precondition checks, list copies, file mapping and the media items the player is given for songs,
 * podcast episodes and radio stations.
 */
public final class IoUtils {
    private IoUtils() {}

    /**
     * Throws an IllegalArgumentException with no message when the condition is false.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateWithMessage(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Accepts 0 to size-1 and returns the index for inline use; with size 3, index 3 throws, and
     * with size 0 every index throws.
     */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    /**
     * Returns the reference so the check can wrap an assignment; the message appears only in the
     * exception.
     */
    public static Object checkNotNullWithMessage(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** The same as checkNotNullWithMessage. */
    public static Object w(Object reference, String message) {
        return checkNotNullWithMessage(reference, message);
    }

    /**
     * Shallow copy: both lists share the element objects, but adding or removing in one leaves the
     * other alone.
     */
    public static ArrayList copyOf(List items) {
        return new ArrayList(items);
    }

    /** The file behind uri mapped read-only into memory, or null when it cannot be opened. */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        // Both descriptor and stream close when the method returns; the buffer stays usable
        // because a mapping does not depend on its channel staying open.
        try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
            // A provider may return null instead of throwing, which is treated as a failure.
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            // FileNotFoundException is an IOException, so a missing or unreadable file also yields
            // null.
            return null;
        }
    }

    /** A song as a media item streamed from the server. */
    public static MediaItem toMediaItem(Child song) {
        Bundle extras = new Bundle();
        extras.putString("id", song.getId());
        extras.putString("albumId", song.getAlbumId());
        extras.putString("artistId", song.getArtistId());
        extras.putString("coverArtId", song.getCoverArtId());
        extras.putString("suffix", song.getSuffix());
        // Bundle.putInt needs a primitive, so a missing bitrate or duration is stored as 0 rather
        // than unboxing null.
        extras.putInt("bitrate", song.getBitrate() != null ? song.getBitrate() : 0);
        extras.putInt("duration", song.getDuration() != null ? song.getDuration() : 0);
        extras.putString("type", "music");
        // Left out when unrated, so a missing key means no rating, distinct from a stored 0.
        if (song.getUserRating() != null) {
            extras.putInt("userRating", song.getUserRating());
        }
        MediaMetadata metadata = new MediaMetadata.Builder()
                .setTitle(song.getTitle())
                .setArtist(song.getArtist())
                .setAlbumTitle(song.getAlbum())
                .setTrackNumber(song.getTrack())
                .setIsBrowsable(false)
                .setIsPlayable(true)
                .setExtras(extras)
                .build();
        // The media id equals the song id, and the URI is the authenticated stream endpoint for
        // that same id.
        return new MediaItem.Builder()
                .setMediaId(song.getId())
                .setMediaMetadata(metadata)
                .setUri(streamUri("stream", song.getId()))
                .build();
    }

    /**
     * Keeps order, so result index i is the item for songs index i.
     */
    public static List<MediaItem> toMediaItems(List<Child> songs) {
        ArrayList<MediaItem> items = new ArrayList<>(songs.size());
        for (Child song : songs) {
            items.add(toMediaItem(song));
        }
        return items;
    }

    /** A podcast episode as a media item streamed from the server by its stream id. */
    public static MediaItem toPodcastMediaItem(PodcastEpisode episode) {
        Bundle extras = new Bundle();
        extras.putString("id", episode.getId());
        extras.putString("type", "podcast");
        MediaMetadata metadata = new MediaMetadata.Builder()
                .setTitle(episode.getTitle())
                .setArtist(episode.getArtist())
                .setAlbumTitle(episode.getAlbum())
                .setDescription(episode.getDescription())
                .setExtras(extras)
                .build();
        // The media id is the episode id while the URI uses the stream id, so identity and audio
        // source may differ.
        return new MediaItem.Builder()
                .setMediaId(episode.getId())
                .setMediaMetadata(metadata)
                .setUri(streamUri("stream", episode.getStreamId()))
                .build();
    }

    /**
     * An internet radio station as a media item playing its stream URL; the station's name is in
     * its extras, as its title and artist are left for the stream's live title (ResultHandler 1).
     */
    public static MediaItem toRadioMediaItem(InternetRadioStation station) {
        Bundle extras = new Bundle();
        extras.putString("id", station.getId());
        extras.putString("type", "radio");
        extras.putString("stationName", station.getName());
        // Only extras are set, so title and artist stay empty until the stream supplies them.
        MediaMetadata metadata = new MediaMetadata.Builder()
                .setExtras(extras)
                .build();
        // The station's own URL is played as given, with no server authentication added.
        return new MediaItem.Builder()
                .setMediaId(station.getId())
                .setMediaMetadata(metadata)
                .setUri(station.getStreamUrl())
                .build();
    }

    /** The server URI of a REST endpoint for id, with the client's authentication parameters. */
    private static Uri streamUri(String endpoint, String id) {
        // Read on every call, so the URI reflects the current server and credentials.
        ApiClient client = App.getSubsonicClient(false);
        // appendEncodedPath adds the endpoint without escaping, after any path already in the
        // server URL.
        Uri.Builder builder = Uri.parse(client.getServerUrl()).buildUpon().appendEncodedPath(endpoint);
        // appendQueryParameter escapes each value. Authentication parameters come first and id
        // last, as in serverUrl/stream?<auth params>&id=<id>.
        for (Map.Entry<String, String> param : client.getParams().entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.appendQueryParameter("id", id).build();
    }

    /** The app languages AppCompat stored on the device (comma-separated tags), or "" if none. */
    public static String readStoredLocales(Context context) {
        // A missing file throws FileNotFoundException, which the IOException catch below turns
        // into "".
        try (FileInputStream in = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                // Only the first locales element counts; its attribute, when present, is returned
                // as stored.
                if (parser.getEventType() == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    String tags = parser.getAttributeValue(null, "application_locales");
                    return tags == null ? "" : tags;
                }
            }
        } catch (IOException | XmlPullParserException e) {
            // No languages stored.
        }
        // Reached when the file has no locales element or cannot be read or parsed.
        return "";
    }
}
