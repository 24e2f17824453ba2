package unnamed;

import android.content.Context;

/**
 * Set-up state of a Room connection manager: each connection is configured once, and the
 * database is created or migrated on the first open.
 */
public final class DatabaseConnectionState {
    public final Configuration configuration;
    public final OpenCallback openCallback;
    public final int version;
    public boolean configured;
    public boolean initializing;

    public DatabaseConnectionState(Configuration configuration, OpenCallback openCallback, int version) {
        this.configuration = configuration;
        this.openCallback = openCallback;
        this.version = version;
    }

    /**
     * Makes a locked database wait up to 3000 ms instead of failing at once, and turns on
     * foreign-key enforcement, which SQLite leaves off on each new connection.
     */
    public static void configureConnection(SupportDatabase database) {
        FeatureFlags2.execSql(database, "PRAGMA busy_timeout = 3000");
        FeatureFlags2.execSql(database, "PRAGMA foreign_keys = ON");
    }

    /**
     * Sets the journal mode, brings the schema to the current version and reports the open.
     */
    public static void configureDatabase(DatabaseConnectionState state, SupportDatabase database) {
        // Journal mode is set before the version check, so any create or migrate work already runs
        // under the chosen mode.
        FeatureFlags2.execSql(database, state.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING
                ? "PRAGMA journal_mode = WAL" : "PRAGMA journal_mode = TRUNCATE");
        configureConnection(database);
        int current;
        Cursor cursor = database.prepare("PRAGMA user_version");
        try {
            // A user_version query that yields no row reads as 0, which dispatch treats as a fresh
            // database; the finally closes the statement even if reading throws.
            current = cursor.step() ? (int) cursor.statement.getLong(0) : 0;
        } finally {
            cursor.statement.close();
        }
        // Example: stored 2 with wanted 3 calls onMigrate(db, 2, 3) and then writes 3, stored 4
        // with wanted 3 calls onMigrate(db, 4, 3), and stored 3 skips both. The new number is
        // written only after dispatch returns, so a migration that throws leaves the old one.
        if (current != state.version) {
            state.dispatch(database, current, state.version);
            FeatureFlags2.execSql(database, "PRAGMA user_version = " + state.version);
        }
        // onOpen runs on every configureDatabase call, after any create or migrate.
        state.openCallback.onOpen(database);
        state.configured = true;
    }

    /**
     * Creates the schema (from version 0) or migrates it between two versions.
     */
    public void dispatch(SupportDatabase database, int fromVersion, int toVersion) {
        if (fromVersion == 0) {
            openCallback.onCreate(database);
        } else {
            openCallback.onMigrate(database, fromVersion, toVersion);
        }
    }

    /**
     * Where the database lives and how it journals.
     */
    public static final class Configuration {
        public final Context context;
        public final JournalMode journalMode;

        public Configuration(Context context, JournalMode journalMode) {
            this.context = context;
            this.journalMode = journalMode;
        }
    }

    /**
     * Schema callbacks of the database.
     */
    public interface OpenCallback {
        void onCreate(SupportDatabase database);

        void onMigrate(SupportDatabase database, int fromVersion, int toVersion);

        void onOpen(SupportDatabase database);
    }

    /** Told of the connections opened. */
    public ConnectionListener listener;
}
