/*
 * Converts legacy media bundles into browse options, and media entries into legacy
 * MediaDescriptionCompat and MediaBrowserCompat items. toBrowserItem builds on toDescription, and
 * parseOptions forwards to fromBundle.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

/**
 * Converts between media items and browse options and their legacy (compat) forms.
 */
public final class OptionsParser {
    private OptionsParser() {}

    /**
     * The browse options carried by a legacy bundle; null without one. The bundle gets the
     * context's class loader first, so parcelable extras can be read.
     */
    public static BrowseOptions fromBundle(Context context, Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // Changes the caller's bundle in place; the class loader must be set before BrowseOptions
        // reads parcelable extras from it.
        bundle.setClassLoader(context.getClassLoader());
        return new BrowseOptions(bundle);
    }

    public static BrowseOptions parseOptions(Context context, Bundle bundle) {
        return fromBundle(context, bundle);
    }

    /** The item as a playable legacy browser item. */
    public static MediaBrowserCompat.MediaItem toBrowserItem(MediaEntry item, Bitmap artwork) {
        // The item is flagged playable only, not browsable.
        return new MediaBrowserCompat.MediaItem(toDescription(item, artwork).description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    /** The id, title (artist as subtitle), extras and artwork of the item. */
    public static ItemDescription toDescription(MediaEntry item, Bitmap artwork) {
        EntryMetadata metadata = item.metadata;
        // A null artwork leaves the description without an icon bitmap.
        MediaDescriptionCompat.Builder builder = new MediaDescriptionCompat.Builder().setMediaId(item.mediaId).setIconBitmap(artwork);
        // Without metadata, the description carries just the media id and artwork, with no title,
        // subtitle or extras.
        if (metadata != null) {
            builder.setTitle(metadata.title).setSubtitle(metadata.artist).setExtras(metadata.extras);
        }
        return new ItemDescription(builder.build());
    }
}
