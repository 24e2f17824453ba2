package unnamed;

/**
 * Handle that ends a subscription.
 */
public interface Disposable {
}
