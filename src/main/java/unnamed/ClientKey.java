/*
 * Serves as a hash key for a controller, matching on package name and uid.
 */
package unnamed;

import java.util.Objects;

/**
 * The key a controller is known by across connections: its package and user id.
 */
public final class ClientKey {
    public final String packageName;
    public final int uid;

    public ClientKey(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals lets two keys with null package names match when their uids agree;
        // hashCode uses the same two fields, so the two stay consistent.
        return o instanceof ClientKey && ((ClientKey) o).uid == uid && Objects.equals(((ClientKey) o).packageName, packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, uid);
    }
}
