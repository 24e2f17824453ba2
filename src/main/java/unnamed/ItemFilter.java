/*
 * Predicate whose kind picks one test on media children, downloads, queue entries, podcast
 * episodes or home sectors. Each case casts its argument to the type it expects, so an element of
 * another type throws ClassCastException.
 */
package unnamed;

import com.melrobex.tempus.App;
import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.model.HomeSector;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.PodcastEpisode;

import java.util.Objects;
import java.util.function.Predicate;

public final class ItemFilter implements Predicate {
    public final int kind;

    public ItemFilter(MediaItemHelper helper) {
        // The helper argument is not stored; this constructor only selects kind 10.
        this.kind = 10;
    }

    public ItemFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object t) {
        switch (this.kind) {
            case 0:
                // Kind 0 keeps children that have a download record; kind 9 keeps those without
                // one whose id is also absent from IdBlocklist.ids.
                return (DownloadLookup.findDownload((Child) t) != null);
            case 1:
                return !((Child) t).isDir();
            case 2:
                return !((Child) t).isDir();
            case 3:
                return Objects.nonNull(((Child) t).getId());
            case 4:
                Child child = (Child) t;
                // A Download with a non-null playlist id passes; any other Child fails.
                return (child instanceof Download) && ((Download) child).getPlaylistId() != null;
            case 5:
                return Objects.nonNull(((Child) t).getAlbumId());
            case 6:
                return Objects.nonNull(((Child) t).getArtistId());
            case 7:
                return Objects.nonNull(((Child) t).getGenre());
            case 8:
                return Objects.nonNull(((Child) t).getYear());
            case 9:
                return DownloadLookup.findDownload((Child) t) == null && !IdBlocklist.ids.contains(((Child) t).getId());
            case 10:
                return MediaItemHelper.isValid(((ij2) t).value);
            case 11:
                // Only statuses 0, 2 and 7 pass.
                return ((QueueEntry) t).status == 0 || ((QueueEntry) t).status == 2 || ((QueueEntry) t).status == 7;
            case 12:
                return Objects.equals(((PodcastEpisode) t).getStatus(), "completed");
            case 13:
                return "HOME_SECTOR_CONTINUE_LISTENING".equals(((HomeSector) t).getId());
            case 14:
                return !((Child) t).isDir();
            case 15:
                // Requires a disc number that is present and at least 1.
                return !(((Child) t).getDiscNumber() == null || ((Child) t).getDiscNumber() <= 0);
            case 16: {
                Child child2 = (Child) t;
                // A rated child passes when its rating reaches the min_star_rating preference
                // (default 0), and an unrated child always passes; with a minimum of 3, a rating
                // of 2 fails and no rating passes.
                if (child2.getUserRating() != null) {
                    int rating = child2.getUserRating();
                    App.getInstance().getClass();
                    if (rating >= App.getPreferences().getInt("min_star_rating", 0)) {
                        return true;
                    }
                }
                return child2.getUserRating() == null;
            }
            case 17:
                return Objects.nonNull((PodcastEpisode) t);
            case 18:
                return Objects.equals(((PodcastEpisode) t).getStatus(), "completed");
            default:
                // Unlike kind 18, which throws on null, the default case returns false for null.
                return (t != null && Objects.equals(((PodcastEpisode) t).getStatus(), "completed"));
        }
    }
}
