/*
 * Captures every argument of one QueueSummaryRow call so the composition can replay it. invoke
 * ignores its second argument and passes the stored changed flags with bit 1 set.
 */
package unnamed;

/**
 * Reruns ComposeUtils.QueueSummaryRow with the arguments of its last run, when its scope is
 * recomposed.
 */
public final class QueueSummaryRowRestart implements TwoArgFunction {
    public final int size;
    public final long totalDurationSeconds;
    public final int remainingCount;
    public final boolean isRepeatMode;
    public final NoArgCallback onPrimaryClick;
    public final NoArgCallback onRepeat;
    public final NoArgCallback onShuffle;
    public final NoArgCallback onSaveQueue;
    public final NoArgCallback onClearQueue;
    public final UiModifier modifier;
    /**
     * Flags from the original call; they are kept unchanged between replays.
     */
    public final int changed;

    public QueueSummaryRowRestart(int size, long totalDurationSeconds, int remainingCount, boolean isRepeatMode, NoArgCallback onPrimaryClick,
            NoArgCallback onRepeat, NoArgCallback onShuffle, NoArgCallback onSaveQueue, NoArgCallback onClearQueue, UiModifier modifier,
            int changed) {
        this.size = size;
        this.totalDurationSeconds = totalDurationSeconds;
        this.remainingCount = remainingCount;
        this.isRepeatMode = isRepeatMode;
        this.onPrimaryClick = onPrimaryClick;
        this.onRepeat = onRepeat;
        this.onShuffle = onShuffle;
        this.onSaveQueue = onSaveQueue;
        this.onClearQueue = onClearQueue;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is set on every replay, so changed 4 becomes 5 and 5 stays 5, which marks the
        // replay as forced.
        ComposeUtils.QueueSummaryRow(size, totalDurationSeconds, remainingCount, isRepeatMode, onPrimaryClick, onRepeat, onShuffle,
                onSaveQueue, onClearQueue, modifier, (ComposerHandle) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
