/*
 * A two-step sample handoff: isAvailable gates a job, and writeSample gives it a position, track
 * info, a mode and a flag.
 */
package unnamed;

/**
 * Tells whether a job can take input now, and passes a positioned sample on to it.
 */
public interface MediaSupport {
    boolean isAvailable(CoroutineJob job);

    void writeSample(CoroutineJob job, long position, TrackInfo info, int mode, boolean flag);
}
