/*
 * Sets the player controller's rating bar from the value passed to accept, with kind deciding how
 * that value is read. Kind 0 reads a Child's user rating, kind 1 reads an AlbumID3's, and any
 * other kind resets the bar to zero.
 */
package unnamed;

import android.widget.RatingBar;

import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.fragment.PlayerControllerFragment;

public final class RatingBinder implements ValueConsumer {
    public RatingBinder(PlayerControllerFragment self, int number) {
        this.kind = number;
        this.owner = self;
    }

    public final PlayerControllerFragment owner;
    public final int kind;

    @Override
    public final void accept(Object selector) {
        switch (this.kind) {
            case 0: {
                // A missing user rating is shown as 0 stars.
                Child child = (Child) selector;
                ((RatingBar) this.owner.binding.ratingBar).setRating(child.getUserRating() != null ? (float) child.getUserRating() : 0.0f);
                break;
            }
            case 1:
                AlbumID3 id3 = (AlbumID3) selector;
                // A null album leaves the bar at whatever rating it already showed.
                if (id3 != null) {
                    ((RatingBar) this.owner.binding.ratingBar).setRating(id3.getUserRating() != null ? (float) id3.getUserRating() : 0.0f);
                    break;
                }
                break;
            default:
                // Any other kind clears the bar to 0 whatever the value; the cast still needs the
                // value to be an ArtistID3 or null.
                ArtistID3 artistID3 = (ArtistID3) selector;
                ((RatingBar) owner.binding.ratingBar).setRating(0.0f);
        }
    }
}
