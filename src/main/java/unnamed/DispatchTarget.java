/*
 * Immutable pair of a window index and a period id, naming where a media source event belongs.
 */
package unnamed;

/**
 * The window index and media period that a media source event is dispatched for.
 */
public final class DispatchTarget {
    public final int windowIndex;
    public final PeriodId periodId;

    public DispatchTarget(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
