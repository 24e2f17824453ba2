/*
 * One boolean query over a track and a job; implementers decide the rule.
 */
package unnamed;

/**
 * Tells whether work for a track may resume in a job.
 */
public interface ResumeChecker {
    boolean canResume(TrackInfo info, CoroutineJob job);
}
