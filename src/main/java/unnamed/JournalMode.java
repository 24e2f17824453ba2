/*
 * Two SQLite journal modes: rollback through a truncated journal, or write-ahead logging.
 */
package unnamed;

/**
 * SQLite journal mode of a database.
 */
public enum JournalMode {
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
