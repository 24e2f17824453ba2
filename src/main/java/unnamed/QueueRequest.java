/*
 * Mutable holder with no behavior; revision stays null until something assigns it.
 */
package unnamed;

/**
 * A paged queue fetch; revision is the queue revision seen on the first page.
 */
public final class QueueRequest {
    public Object revision;
}
