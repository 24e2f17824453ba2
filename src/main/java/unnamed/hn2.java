/*
 * Immutable identity of a connected controller: its package name and its app uid.
 */
package unnamed;

/**
 * Identifies a controller connected to a session.
 */
public final class hn2 {
    public final String packageName;
    public final int uid;

    public hn2(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }
}
