/*
 * Immutable set of buffering settings; each field is final and is set once by the constructor.
 */
package unnamed;

/**
 * Buffering settings for playback: the chunk pool, buffer durations in milliseconds, whether time
 * limits win over the size limit, and per-player target buffer sizes.
 */
public final class LoadControlSettings {
    public final BufferPool allocator;
    public final int minBufferMs;
    public final int bufferForPlaybackMs;
    public final int maxBufferMs;
    public final int audioMaxBufferMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final boolean prioritizeTimeOverSizeThresholds;
    public final ImmutableEntries playerTargetBufferBytes;

    /**
     * Every value is stored as given: nothing checks that minBufferMs is at most maxBufferMs, that
     * durations are not negative, or that playerTargetBufferBytes is non-null, so callers must
     * pass consistent values.
     */
    public LoadControlSettings(BufferPool allocator, int minBufferMs, int bufferForPlaybackMs, int maxBufferMs, int audioMaxBufferMs,
            int bufferForPlaybackAfterRebufferMs, boolean prioritizeTimeOverSizeThresholds, ImmutableEntries playerTargetBufferBytes) {
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.maxBufferMs = maxBufferMs;
        this.audioMaxBufferMs = audioMaxBufferMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.prioritizeTimeOverSizeThresholds = prioritizeTimeOverSizeThresholds;
        this.playerTargetBufferBytes = playerTargetBufferBytes;
    }
}
