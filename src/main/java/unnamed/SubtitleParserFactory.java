/*
 * Creates SQL statement handles on a shared DatabaseHandle. Read-style statements get a query
 * handle, every other statement gets an update handle, and close closes the database.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class SubtitleParserFactory
        implements SupportDatabase {
    public final DatabaseHandle database;

    public SubtitleParserFactory(DatabaseHandle database) {
        this.database = database;
    }

    @Override
    public final StatementHandle createParser(String sql) {
        DatabaseHandle database = this.database;
        String trimmed = StringUtils.trim(sql).toString();
        // Statements shorter than three characters after trimming always become update handles.
        if (trimmed.length() >= 3) {
            // Locale.ROOT upper-casing makes "select" and "SELECT" match alike; for example, "
            // with x" trims to "with x" and gives the prefix "WIT".
            String prefix = trimmed.substring(0, 3).toUpperCase(Locale.ROOT);
            // The hash is checked first and equals then confirms it, so a different prefix with
            // the same hash is not accepted.
            int hashCode = prefix.hashCode();
            // Statements starting with PRA, SEL or WIT get a query handle
            if (hashCode != 79487 ? hashCode != 81978 ? hashCode == 85954 && prefix.equals("WIT") : prefix.equals("SEL")
                    : prefix.equals("PRA")) {
                // The untrimmed sql is kept, and every binding array starts empty.
                QueryStatementHandle query = new QueryStatementHandle(database, sql);
                query.bindingTypes = new int[0];
                query.longBindings = new long[0];
                query.doubleBindings = new double[0];
                query.stringBindings = new String[0];
                query.blobBindings = new byte[0][];
                return query;
            }
        }
        return new UpdateStatementHandle(database, sql);
    }

    @Override
    public final void close() throws IOException {
        this.database.close();
    }
}
