/*
 * Implemented by steps that an owner drives; the ApplyResult from apply carries the node the step
 * registered.
 */
package unnamed;

/**
 * A pending gesture step tied to an owner: it is applied, asked whether it is done, fed events
 * and cancelled.
 */
public interface Applicable {
    ApplyResult apply();

    boolean isDone();

    void cancel();

    /** Returns whether the event was taken. */
    boolean accept(Event event);
}
