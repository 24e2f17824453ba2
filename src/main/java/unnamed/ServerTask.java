/*
 * A Runnable that performs one server write; kind picks the repository call.
 */
package unnamed;

import com.melrobex.tempus.model.Server;

/**
 * One write to the server table, run off the main thread: kind 0 deletes the server, 1 inserts
 * it and 2 updates it (the insert replaces a row with the same id).
 */
public final class ServerTask implements Runnable {
    public final ServerRepository repository;
    public final Server server;
    public final int kind;

    public ServerTask(ServerRepository repository, Server server, int kind) {
        this.repository = repository;
        this.server = server;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 0 deletes. Every other value, including 1 and 2, goes to insert, and the
        // repository call blocks this thread.
        if (kind == 0) {
            repository.delete(server);
        } else {
            repository.insert(server);
        }
    }
}
