/*
 * A callback pair: one method takes a stream event, the other a stream period.
 */
package unnamed;

/**
 * Told when a stream period has loaded more and when it is prepared.
 */
public interface StreamListener {
    void onActionDone(StreamEvent event);

    void onRequestResult(StreamPeriod period);
}
