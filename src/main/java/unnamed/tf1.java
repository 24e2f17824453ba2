package unnamed;

/**
 * A focus event.
 */
public interface tf1 {
}
