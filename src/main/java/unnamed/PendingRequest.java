/*
 * Holds only a mutable callback field, which is null until set.
 */
package unnamed;

/**
 * A request whose caller waits on {@link #callback} until it is resumed.
 */
public class PendingRequest {
    public ResumeCallback callback;
}
