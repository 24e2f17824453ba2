/*
 * ShareClickListener reads this share's id when it saves an update.
 */
package unnamed;

import com.melrobex.tempus.subsonic.models.Share;

/**
 * The share that the share update dialog edits.
 */
public final class ShareDetailsViewModel extends ClearableViewModel {
    public Share share;
}
