/*
 * Converts a LibraryResult holding media3 MediaItems into platform MediaBrowser items. Anything
 * but a successful result with a value gives null. Otherwise each item's id, title, artist,
 * artwork and extras become its description, and its browsable and playable flags are combined.
 */
package unnamed;

import android.media.MediaDescription;
import android.media.browse.MediaBrowser;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.session.LibraryResult;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a library children result into the browser items a legacy media browser shows; a failed
 * result or one without items maps to null.
 */
public final class MediaMapper implements Function {
    public final BrowserSession session;
    public final int kind;

    public MediaMapper(BrowserSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        LibraryResult result = (LibraryResult) input;
        // An empty list is still a value, so it maps to an empty list, not null.
        if (result.resultCode != LibraryResult.RESULT_SUCCESS || result.value == null) {
            return null;
        }
        List<MediaBrowser.MediaItem> items = new ArrayList<>();
        // The value must be a List of MediaItem; any other element type throws ClassCastException.
        for (Object value : (List) result.value) {
            MediaItem item = (MediaItem) value;
            MediaMetadata metadata = item.mediaMetadata;
            MediaDescription description = new MediaDescription.Builder()
                    .setMediaId(item.mediaId)
                    .setTitle(metadata.title)
                    .setSubtitle(metadata.artist)
                    .setIconUri(metadata.artworkUri)
                    .setExtras(metadata.extras)
                    .build();
            // Only Boolean.TRUE sets a flag and null counts as false: browsable true with playable
            // null gives FLAG_BROWSABLE alone.
            int flags = (Boolean.TRUE.equals(metadata.isBrowsable) ? MediaBrowser.MediaItem.FLAG_BROWSABLE : 0)
                    | (Boolean.TRUE.equals(metadata.isPlayable) ? MediaBrowser.MediaItem.FLAG_PLAYABLE : 0);
            items.add(new MediaBrowser.MediaItem(description, flags));
        }
        return items;
    }
}
