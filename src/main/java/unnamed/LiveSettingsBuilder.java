/*
 * Fields start unset and are set directly by callers, then copied by the LiveSettings constructor
 * or filled by fromBundle.
 */
package unnamed;

/**
 * Mutable live playback targets; -9223372036854775807 and -Float.MAX_VALUE leave a value unset.
 */
public final class LiveSettingsBuilder {
    public long targetOffsetMs = -9223372036854775807L;
    public long minOffsetMs = -9223372036854775807L;
    public long maxOffsetMs = -9223372036854775807L;
    public float minPlaybackSpeed = -Float.MAX_VALUE;
    public float maxPlaybackSpeed = -Float.MAX_VALUE;
}
