/*
 * Reacts to rating bar changes in the player controller. A user's new rating is pushed into the
 * rating view model, the current track's Child and the fragment's pending rating update.
 */
package unnamed;

import android.widget.RatingBar;

import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.fragment.PlayerControllerFragment;

public final class TrackRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final PlayerControllerFragment fragment;
    public final Child child;

    public TrackRatingListener(PlayerControllerFragment playerControllerFragment, Child child) {
        this.fragment = playerControllerFragment;
        this.child = child;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Changes made in code rather than by the user are ignored.
        if (fromUser) {
            PlayerControllerFragment playerControllerFragment = this.fragment;
            // The float rating is truncated to an int, so 3.5 becomes 3.
            playerControllerFragment.ratingViewModel.setRating((int) rating);
            this.child.setUserRating(Integer.valueOf((int) rating));
            RatingUpdate ratingUpdate = playerControllerFragment.pendingRating;
            ratingUpdate.songId = this.child.getId();
            ratingUpdate.rating = (int) rating;
            // revision rises by one on every user change, even when the rating equals the previous
            // one.
            ratingUpdate.revision++;
        }
    }
}
