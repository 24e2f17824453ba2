/*
 * Single method; ":memory:" names a database with no backing file.
 */
package unnamed;

/**
 * Opens a database connection by file name, or ":memory:".
 */
public interface DatabaseOpener {
    SupportDatabase openDatabase(String name);
}
