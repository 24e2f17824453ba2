package unnamed;

/**
 * The result a callback hands to a ResultConsumer.
 */
public interface CallbackResult {
}
