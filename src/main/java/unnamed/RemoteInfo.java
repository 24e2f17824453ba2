/*
 * The immutable identity of a remote caller: its package name with its process and user ids.
 */
package unnamed;

/**
 * Who a remote controller is: its package, process id and user id.
 */
public final class RemoteInfo {
    public final String packageName;
    public final int pid;
    public final int uid;

    public RemoteInfo(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
