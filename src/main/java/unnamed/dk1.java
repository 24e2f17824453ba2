/*
 * Holds pending nodes in a LinkedHashSet, so each node appears once and they iterate in insertion
 * order; removing an absent node changes nothing.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * The modifier nodes waiting to be attached; d drops one.
 */
public final class dk1 {
    public final LinkedHashSet<zt2> nodes = new LinkedHashSet<>();

    public void d(zt2 node) {
        nodes.remove(node);
    }
}
