/*
 * Static helpers behind a private constructor; none of them keeps state.
 */
package unnamed;

import android.view.View;

/**
 * Helpers on views, provided values and semantics nodes.
 */
public final class zn {
    private zn() {}

    /** The value provided for the key at the node, else the key's default. */
    public static Object f(r81 node, ed3 key) {
        // A value provided as null also falls back to the key's default.
        Object value = node.providedValue(key);
        return value != null ? value : key.defaultValue;
    }

    /** The view with the id among the root's descendants, or null. */
    public static View k(View root, int id) {
        // findViewById also matches root itself when root's own id equals id.
        return root.findViewById(id);
    }

    /** The layout node of a semantics node. */
    public static Object v(z74 node) {
        return node.c;
    }
}
