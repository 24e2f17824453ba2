/*
 * Captures every argument of one CompatUtils.PlayerQueueContent call in final fields, so that f
 * can repeat the call later with the composer it is given. Nothing is recomputed: f passes the
 * stored values back in their original order.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Recomposes the play queue content with the same arguments.
 */
public final class ai3 implements fe1 {
    public final List trackList;
    public final int currentItemIndex;
    public final boolean isPlaying;
    public final m42 listState;
    public final gx3 colorTheme;
    public final long playerPositionMs;
    public final fe1 onQueueItemClick;
    public final fe1 onQueueItemLongClick;
    public final au2 modifier;
    public final Set favoriteTrackIds;
    public final Object youTubeStyle;
    public final pd1 primaryAction;
    public final pd1 secondaryAction;
    /**
     * Stored as given; only f sets its lowest bit when making the call.
     */
    public final int changed;

    public ai3(List trackList, int currentItemIndex, boolean isPlaying, m42 listState, gx3 colorTheme, long playerPositionMs,
            fe1 onQueueItemClick, fe1 onQueueItemLongClick, au2 modifier, Set favoriteTrackIds, Object youTubeStyle,
            pd1 primaryAction, pd1 secondaryAction, int changed) {
        this.trackList = trackList;
        this.currentItemIndex = currentItemIndex;
        this.isPlaying = isPlaying;
        this.listState = listState;
        this.colorTheme = colorTheme;
        this.playerPositionMs = playerPositionMs;
        this.onQueueItemClick = onQueueItemClick;
        this.onQueueItemLongClick = onQueueItemLongClick;
        this.modifier = modifier;
        this.favoriteTrackIds = favoriteTrackIds;
        this.youTubeStyle = youTubeStyle;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changedObject) {
        CompatUtils.PlayerQueueContent(trackList, currentItemIndex, isPlaying, listState, colorTheme, playerPositionMs,
                onQueueItemClick, onQueueItemLongClick, modifier, favoriteTrackIds, youTubeStyle, primaryAction,
                secondaryAction, (ze1) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
