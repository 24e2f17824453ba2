/*
 * Gives each name one ReentrantLock that is shared by every NamedLock created with that name, so
 * that two instances with the same name exclude each other. The static map is only read and
 * written while holding LOCKS_GUARD. This class only ever adds entries, so each name keeps the
 * same lock for the life of the process.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public final ReentrantLock lock;
    public final Collection2 fileLock;
    public static final xr0 LOCKS_GUARD = new xr0(21);
    public static final LinkedHashMap LOCK_MAP = new LinkedHashMap();

    public NamedLock(String name, boolean isTracked) {
        ReentrantLock sharedLock;
        synchronized (LOCKS_GUARD) {
            LinkedHashMap locks = LOCK_MAP;
            Object existing = locks.get(name);
            if (existing == null) {
                existing = new ReentrantLock();
                locks.put(name, existing);
            }
            sharedLock = (ReentrantLock) existing;
        }
        this.lock = sharedLock;
        // A file lock is created only when it is requested; otherwise it stays null.
        this.fileLock = isTracked ? new Collection2(name) : null;
    }
}
