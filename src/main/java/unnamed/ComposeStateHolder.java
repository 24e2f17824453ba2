package unnamed;

/**
 * Holds the state of a composed screen.
 */
public final class ComposeStateHolder {
}
