package unnamed;

/**
 * The payload a subscription delivered.
 */
public interface ResultPayload {
}
