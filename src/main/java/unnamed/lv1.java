/*
 * Static helpers for the composition runtime: value equality, creating mutable state, running an
 * effect when keys change, writing node properties only when needed, launching coroutines and
 * ending a node's first pass. The composer's S flag ties O and K together: while S is set, O
 * writes every property, and K clears it afterwards.
 */
package unnamed;

import java.util.Objects;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Runtime helpers: equality, mutable state, effects and node updates. Subclasses provide the
 * adapter map they route through.
 */
public abstract class lv1 {
    public abstract dd1 u();

    public static boolean f(Object first, Object second) {
        // Null-safe: two nulls are equal, and a null never equals a non-null value.
        return Objects.equals(first, second);
    }

    /** A mutable state holding the value. */
    public static cy2 F(Object value) {
        cy2 state = new cy2();
        state.setValue(value);
        return state;
    }

    /**
     * Runs the effect block once for the pair of keys: it runs again only when a key changes.
     */
    public static void d(Object key1, Object key2, fe1 block, ze1 composer) {
        // The non-short-circuit | makes h see both keys on every call, so each key is recorded
        // even when the first already changed.
        boolean changed = composer.h(key1) | composer.h(key2);
        if (changed) {
            block.f(composer, 0);
        }
    }

    /** Sets a node property when the node is new or the value changed. */
    public static void O(v80 setter, ze1 composer, Object value) {
        kc3 node = (kc3) composer.node;
        // While composer.S is set every property is written, so a new node gets all its values;
        // afterwards only values that differ by Objects.equals are applied.
        if (composer.S || !Objects.equals(node.get(setter), value)) {
            setter.apply(node, value);
        }
    }

    /**
     * Launches block in scope; defaults is Kotlin's default-argument mask (bit 1: the scope's own
     * context).
     */
    public static Job D(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return ObjectUtils.launch(scope, context, block, defaults);
    }

    /** Ends the node's updates: the created node is no longer new. */
    public static void K(ze1 composer) {
        // Call after the node's property writes; until then O keeps writing unchanged values.
        composer.S = false;
    }
}
