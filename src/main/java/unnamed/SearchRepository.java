/*
 * Each public method runs its database work on a new thread and joins it, so the caller blocks
 * until the work finishes. Writes go through DbCalls.perform, which hands a connection to the
 * lambda. The read goes through TaskRunnable, and its result is taken from that object's second
 * field after the join.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.melrobex.tempus.model.RecentSearch;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The recent searches. Room works off the main thread, so each call runs on a thread of its own
 * and waits for it.
 */
public final class SearchRepository {
    public final RoomDatabase database;

    public SearchRepository(RoomDatabase database) {
        this.database = database;
    }

    /** The recent searches, newest first or by text, as the sort_search_chronologically preference says. */
    public List<String> getRecentSearches() {
        TaskRunnable task = new TaskRunnable(this);
        runAndWait(task);
        // second is read only after join, and join makes the worker thread's write to it visible
        // here.
        return (List<String>) task.second;
    }

    /** Keeps search, or moves it to its new time if it was kept already. */
    public void insert(RecentSearch search) {
        runAndWait(() -> DbCalls.perform(database, false, true, (Function1<Object, Object>) connection -> {
            new EntityInsertionAdapter(new TableInsertAdapter(8)).insert((SupportDatabase) connection, search);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** Forgets the recent search with the text search. */
    public void delete(String search) {
        runAndWait(() -> DbCalls.perform(database, false, true, (Function1<Object, Object>) connection -> {
            // try-with-resources closes the cursor even if binding or stepping throws.
            try (Cursor cursor = ((SupportDatabase) connection).prepare("DELETE FROM recent_search WHERE search = ?")) {
                // Parameter indexes start at 1; binding the text keeps it out of the SQL string.
                cursor.bindText(1, search);
                cursor.step();
            }
            return kotlin.Unit.INSTANCE;
        }));
    }

    private static void runAndWait(Runnable work) {
        Thread thread = new Thread(work);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // If the waiting thread is interrupted, the trace is printed and the method returns
            // without waiting further, while the worker may still be running.
            e.printStackTrace();
        }
    }
}
