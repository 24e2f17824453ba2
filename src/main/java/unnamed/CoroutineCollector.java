/*
 * A flow whose collect pushes each value into a CoroutineState.
 */
package unnamed;

/**
 * A cold flow: collect runs it and sends each value to the collector.
 */
public interface CoroutineCollector {
    Object collect(CoroutineState collector, Continuation2 continuation);
}
