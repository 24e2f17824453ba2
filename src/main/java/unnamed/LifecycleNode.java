/*
 * lifecycle returns callbacks itself, not a copy, so anything added through it shows up in the
 * node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node with a list of lifecycle callbacks.
 */
public final class LifecycleNode implements LifecycleHolder {
    public final ArrayList callbacks = new ArrayList();

    @Override
    public List lifecycle() {
        return callbacks;
    }
}
