package unnamed;

/**
 * A focus event handler.
 */
public interface iu0 extends rd1 {
}
