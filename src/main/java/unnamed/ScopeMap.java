package unnamed;

/**
 * The map from state objects to the recompose scopes that read them.
 */
public final class ScopeMap {
}
