/*
 * Effect body that captures its inputs at construction. f moves listState to the current item
 * once, on the first run with a non-empty list, and records that in the shared lock state so that
 * later runs do not scroll again.
 */
package unnamed;

import java.util.List;

/**
 * The effect that scrolls the queue list to the current item once the queue is not empty, and
 * remembers in lock that it did.
 */
public final class bi3 implements fe1 {
    public final int currentItemIndex;
    public final List trackList;
    public final m42 listState;
    public final cy2 lock;
    public final Object continuation;

    public bi3(int currentItemIndex, List trackList, m42 listState, cy2 lock, Object continuation) {
        this.currentItemIndex = currentItemIndex;
        this.trackList = trackList;
        this.listState = listState;
        this.lock = lock;
        this.continuation = continuation;
    }

    @Override
    public Object f(Object scope, Object completion) {
        // An empty list leaves lock unset, so the next run that has items still scrolls. Any lock
        // value other than Boolean.TRUE, null included, counts as not yet done.
        if (!trackList.isEmpty() && !Boolean.TRUE.equals(lock.getValue())) {
            // Clamps the index into the list: index 7 with five tracks gives 4, and index -2 gives
            // 0.
            listState.firstVisibleItemIndex = Math.max(0, Math.min(currentItemIndex, trackList.size() - 1));
            listState.firstVisibleItemScrollOffset = 0;
            lock.setValue(Boolean.TRUE);
        }
        return UnitValue.INSTANCE;
    }
}
