/*
 * Holds an owner weakly, so an OwnerRef alone does not keep the owner from being collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * Weak reference to an owner.
 */
public final class OwnerRef {
    public final WeakReference<Object> owner;

    public OwnerRef(Object owner) {
        this.owner = new WeakReference<>(owner);
    }
}
