package unnamed;

/**
 * What a prepared stream period offers.
 */
public interface StreamResult {
}
