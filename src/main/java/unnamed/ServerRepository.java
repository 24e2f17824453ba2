/*
 * Reads and writes the server table through Room. getServers builds a LiveData that Room's
 * invalidation tracker queries again whenever the table changes. insert and delete run on a writer
 * connection inside a transaction and block the caller until they finish.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.melrobex.tempus.model.Server;

import java.util.ArrayList;
import java.util.List;

/**
 * The server table's data access: the stored servers as live data, and their insert and delete,
 * run on Room's connections.
 */
public final class ServerRepository {
    private final RoomDatabase database;
    private final TableInsertAdapter insertAdapter = new TableInsertAdapter(9);

    public ServerRepository(RoomDatabase database) {
        this.database = database;
    }

    /** Every stored server, read again whenever the table changes. */
    public LiveData<List<Server>> getServers() {
        // The false flag means the query runs outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"server"}, false, connection -> {
            try (SQLiteStatement statement = connection.prepare("SELECT * FROM server")) {
                List<Server> servers = new ArrayList<>();
                while (statement.step()) {
                    // Columns are read by position, so the table's column order must match the
                    // constructor's argument order. Column 7 is an integer read as a boolean,
                    // where any nonzero value means true.
                    servers.add(new Server(statement.getText(0), statement.getText(1), statement.getText(2),
                            statement.getText(3), statement.getText(4), statement.isNull(5) ? null : statement.getText(5),
                            statement.getLong(6), statement.getLong(7) != 0,
                            statement.isNull(8) ? null : statement.getText(8), statement.isNull(9) ? null : statement.getText(9)));
                }
                return servers;
            }
        });
    }

    public void insert(Server server) {
        // The arguments mean read-only is false and in-transaction is true. The call returns only
        // after the block has run.
        DBUtil.performBlocking(database, false, true, connection -> {
            insertAdapter.insert(connection, server);
            return null;
        });
    }

    public void delete(Server server) {
        DBUtil.performBlocking(database, false, true, connection -> {
            try (SQLiteStatement statement = connection.prepare("DELETE FROM server WHERE id = ?")) {
                // SQLite parameters are numbered from 1.
                statement.bindText(1, server.getServerId());
                statement.step();
            }
            return null;
        });
    }
}
