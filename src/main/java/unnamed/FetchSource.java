package unnamed;

/**
 * What a load was fetched from.
 */
public interface FetchSource {
}
