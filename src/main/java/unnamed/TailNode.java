package unnamed;

/**
 * The node that ends a layout node's modifier chain.
 */
public final class TailNode extends ModifierAdapter {
}
