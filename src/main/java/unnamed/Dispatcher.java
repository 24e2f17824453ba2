package unnamed;

/**
 * Hands work on for the role that keeps it.
 */
public class Dispatcher {
}
