/*
 * A timeline with zero windows and zero periods. Every lookup by uid reports not found, and every
 * lookup by index throws.
 */
package unnamed;

/**
 * The timeline with no windows and no periods.
 */
public final class EmptyTimeline extends Timeline {
    @Override
    public int getWindowCount() {
        return 0;
    }

    @Override
    public int getPeriodCount() {
        return 0;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // -1 for any uid, even null, because no period exists to match.
        return -1;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        // No index is valid, 0 included, so every call throws whatever period is passed.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Window2 getWindow(int windowIndex, Window2 window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }
}
