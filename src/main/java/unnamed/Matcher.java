/*
 * A gesture contract: isFinished reports the end of the gesture, and handle feeds one event and
 * reports a match.
 */
package unnamed;

/**
 * Decides, event by event, whether a node's gesture goes on; once finished it takes no more.
 */
public interface Matcher {
    boolean isFinished();

    /** Returns whether the event was matched. */
    boolean handle(Event event);
}
