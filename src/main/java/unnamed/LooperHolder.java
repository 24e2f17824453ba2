/*
 * Abstract player state: pendingLoads is a raw, unsynchronized HashSet created with the holder,
 * and queue starts null until it is assigned.
 */
package unnamed;

import java.util.HashSet;

/**
 * A player's playback thread state: the queue of its handler, the loads still pending before play-when-ready is re-applied, and whether it is released.
 */
public abstract class LooperHolder {
    public ExecutorQueue queue;
    public final HashSet pendingLoads = new HashSet();
    public boolean released;

    public abstract boolean getPlayWhenReady();

    public abstract void updatePlayWhenReady(boolean playWhenReady, boolean fromUser, boolean force);
}
