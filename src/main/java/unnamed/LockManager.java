/*
 * Stores one caller-supplied object in a final field; nothing else is held.
 */
package unnamed;

/**
 * Manages a wake or Wi-Fi lock; lockHolder guards the lock object.
 */
public final class LockManager {
    public final Object lockHolder;

    public LockManager(Object lockHolder) {
        this.lockHolder = lockHolder;
    }
}
