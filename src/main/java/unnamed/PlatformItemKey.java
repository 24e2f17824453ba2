/*
 * Passes package, pid and uid unchanged to ItemKey and adds no state of its own.
 */
package unnamed;

/**
 * Key of a remote controller on API 28 and later, where the platform knows its package, pid and
 * uid.
 */
public final class PlatformItemKey extends ItemKey {
    public PlatformItemKey(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
    }
}
