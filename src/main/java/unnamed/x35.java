package unnamed;

/**
 * An input event.
 */
public abstract class x35 {
}
