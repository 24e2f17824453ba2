package unnamed;

/**
 * The delegate that handles one type of item.
 */
public interface TypedDelegate {
}
