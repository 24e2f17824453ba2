/*
 * Two mutable int counters, both zero when created.
 */
package unnamed;

/**
 * Frames dropped and rebuffers counted since the last report.
 */
public final class FrameCounters {
    public int droppedFrames;
    public int rebuffers;
}
