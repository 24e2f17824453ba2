/*
 * Callback interface with two methods, onEvent for an integer code and payload, and onComplete.
 */
package unnamed;

public interface EventSink {
    void onComplete();

    void onEvent(int i, Object obj);
}
