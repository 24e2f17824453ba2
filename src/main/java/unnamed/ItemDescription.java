/*
 * Wraps the MediaDescriptionCompat that a legacy media controller shows for one item.
 */
package unnamed;

import android.support.v4.media.MediaDescriptionCompat;

/**
 * What a legacy controller shows for an item: a real MediaDescriptionCompat.
 */
public final class ItemDescription {
    public final MediaDescriptionCompat description;

    public ItemDescription(MediaDescriptionCompat description) {
        this.description = description;
    }
}
