/*
 * One object serves two entry points: invoke for a database pass, run for executor work.
 */
package unnamed;

/**
 * Work on the rows or files kept for one key. Kind 11, run inside a database transaction, deletes
 * the song rows of the playlist with that id; kind 22, run on an executor, deletes the cached
 * cover art of the radio station with that id (TaskRunnable2 22).
 */
public final class KeyedTask implements DatabaseTask, Runnable {
    public final int kind;
    public final String key;

    public KeyedTask(int kind, String key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object invoke(Object input) {
        // The input must be a SupportDatabase; the statement is closed after one step, and
        // bindText index 1 is the first placeholder, since SQLite counts from 1.
        try (Cursor statement = ((SupportDatabase) input).prepare("DELETE FROM playlist_song WHERE playlist_id = ?")) {
            statement.bindText(1, key);
            statement.step();
        }
        return null;
    }

    @Override
    public void run() {
        // run hands the same key to TaskRunnable2 of kind 22.
        new TaskRunnable2(22, key).run();
    }
}
