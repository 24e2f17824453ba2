package unnamed;

/**
 * An observer registered with a {@link z52}.
 */
public interface zb1 {
}
