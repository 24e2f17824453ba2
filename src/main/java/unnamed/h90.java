/*
 * Marker interface for UI nodes managed by a composition, with one companion instance shared
 * through the constant d.
 */
package unnamed;

/**
 * Marks a node of the UI tree that a composition applies changes to; d is the companion the
 * composer touches before it emits such a node.
 */
public interface h90 {
    Companion d = new Companion();

    /**
     * The companion of UI nodes.
     */
    final class Companion {
        @Override
        public String toString() {
            // Every string conversion of the companion gives this fixed name.
            return "ComposeUiNode";
        }
    }
}
