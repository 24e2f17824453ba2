/*
 * Builds the play queue list in a composer. invoke walks the track list and, for each track, opens
 * one keyed group and one node group. It then creates a node and sets a modifier built from the
 * track and from whether it is the current item. The other fields carry the list's appearance,
 * playback state and callbacks.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The content of the play queue list: one item per track, with the current one marked and the
 * click handlers called with the track's index.
 */
public final class zh3 implements rd1 {
    public final List trackList;
    public final gx3 colorTheme;
    public final pd1 primaryAction;
    public final pd1 secondaryAction;
    public final int currentItemIndex;
    public final boolean isPlaying;
    public final long playerPositionMs;
    public final float cornerRadius;
    public final boolean ratingPerItem;
    public final fe1 onQueueItemClick;
    public final fe1 onQueueItemLongClick;
    public final Set favoriteTrackIds;
    public final Object youTubeStyle;

    public zh3(List trackList, gx3 colorTheme, pd1 primaryAction, pd1 secondaryAction, int currentItemIndex,
            boolean isPlaying, long playerPositionMs, float cornerRadius, boolean ratingPerItem, fe1 onQueueItemClick,
            fe1 onQueueItemLongClick, Set favoriteTrackIds, Object youTubeStyle) {
        this.trackList = trackList;
        this.colorTheme = colorTheme;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.currentItemIndex = currentItemIndex;
        this.isPlaying = isPlaying;
        this.playerPositionMs = playerPositionMs;
        this.cornerRadius = cornerRadius;
        this.ratingPerItem = ratingPerItem;
        this.onQueueItemClick = onQueueItemClick;
        this.onQueueItemLongClick = onQueueItemLongClick;
        this.favoriteTrackIds = favoriteTrackIds;
        this.youTubeStyle = youTubeStyle;
    }

    /** Emits one item node per track into the composer. */
    @Override
    public Object invoke(Object composerObject) {
        ze1 composer = (ze1) composerObject;
        for (int index = 0; index < trackList.size(); index++) {
            // Keying the group by index lets the composer tell items apart by position.
            composer.V(index);
            composer.Z();
            composer.k();
            // Example: with three tracks and currentItemIndex 1, only the second track's call gets
            // true; an index outside the list marks no track.
            lv1.O(xy0.H, composer, xt2.a.c(trackList.get(index)).c(index == currentItemIndex));
            // Closes the node group before the keyed group, in reverse order of opening, as ze1's
            // group hash requires.
            composer.p(true);
            composer.p(false);
        }
        // An empty list opens no groups.
        return UnitValue.INSTANCE;
    }
}
