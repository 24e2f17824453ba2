/*
 * A single mutable field, scope, which is null until something assigns it.
 */
package unnamed;

/**
 * Owner of a coroutine scope that may not have been created yet.
 */
public final class ScopeOwner {
    public JobScope scope;
}
