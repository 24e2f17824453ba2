/*
 * Insertion-ordered set of observing scopes; q removes a disposed scope and does nothing if the
 * scope is absent.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * The recompose scopes that observe a value; q removes one when it is disposed.
 */
public final class gy3 {
    public final LinkedHashSet<t71> scopes = new LinkedHashSet<>();

    public void q(t71 scope) {
        scopes.remove(scope);
    }
}
