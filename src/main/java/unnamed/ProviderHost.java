package unnamed;

/**
 * The browser that a source's items are delivered to.
 */
public interface ProviderHost {
}
