/*
 * Abstract base over tg2; subclasses supply the timeline, the current index, item replacement and
 * listener registration.
 */
package unnamed;

import androidx.media3.common.Player;

import java.util.List;

/**
 * A connected session controller over a Media3 player: it starts items, exposes the timeline and current index, and forwards player events to listeners.
 */
public abstract class SessionImpl extends tg2 implements PlayerControls {
    public abstract MediaTimeline getTimeline();

    public abstract int getCurrentIndex();

    public abstract void setMediaItems(List items, int startIndex, long startPositionMs);

    public abstract void addPlayerListener(Player.Listener listener);
}
