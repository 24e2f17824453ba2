/*
 * Callback that receives each batch of timed cues in order.
 */
package unnamed;

/**
 * Receives timed cues one after the other.
 */
public interface CueConsumer {
    void accept(TimedCues cues);
}
