/*
 * Listens to the player for timed metadata. For every ICY entry that has a title, it splits out
 * artist and title and runs ResultHandler with kind 1 at once, on the calling thread.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.extractor.metadata.icy.IcyInfo;

import com.melrobex.tempus.service.MediaService;

/**
 * Follows the live title that a radio stream sends (ICY "StreamTitle", as "artist - title") and
 * has ResultHandler 1 write it into the playing station's item.
 */
public final class RadioMetadataListener implements Player.Listener {
    public final MediaService service;

    public RadioMetadataListener(MediaService service) {
        this.service = service;
    }

    @Override
    public void onMetadata(Metadata metadata) {
        for (int i = 0; i < metadata.length(); i++) {
            if (metadata.get(i) instanceof IcyInfo && ((IcyInfo) metadata.get(i)).title != null) {
                // The split stops at the first " - " (limit 2): "Band - Song - Live" gives artist
                // "Band" and title "Song - Live". A title without the separator gives one part,
                // which becomes the title with a null artist.
                String[] parts = ((IcyInfo) metadata.get(i)).title.split(" - ", 2);
                new ResultHandler(service.getPlayer(), parts.length > 1 ? parts[0] : null, parts[parts.length - 1], service, 1).run();
            }
        }
    }
}
