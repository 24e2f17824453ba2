package unnamed;

/**
 * The recompose scopes invalidated in a composition.
 */
public final class InvalidationSet {
}
