/*
 * Three states a job can be in: shut down, shutting down, or idle.
 */
package unnamed;

/** The states of a job. */
public enum JobState {
    ShutDown, ShuttingDown, Idle
}
