/*
 * A Room-backed cache of lyrics rows, plus static entry points for the two server lyrics calls.
 * Reads run on the caller's thread and writes go to the shared single-thread executor. The server
 * calls return an ObservableResult at once, which their ResultCallback fills when Retrofit
 * answers.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.melrobex.tempus.App;
import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.model.LyricsCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The cached song lyrics; insertAdapter writes a LyricsCache row, replacing one with the same song.
 * It is the lyrics table's Collection2 (kind 0), which the insert task reads it as. The server's
 * lyrics of a song come by its id (OpenSubsonic getLyricsBySongId: synced or plain sets) or by
 * artist and title (getLyrics: plain text).
 */
public final class LyricsRepository extends Collection2 {
    /**
     * One thread shared by LyricsPage's cache reads and by save, so those tasks run one at a time
     * in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final RoomDatabase database;
    public final Object insertAdapter = new EntityInsertionAdapter(new TableInsertAdapter(5));

    public LyricsRepository(RoomDatabase database) {
        super((AppDatabase) database);
        this.database = database;
    }

    /** The cached lyrics of the song, or null; reads on the calling thread. */
    public LyricsCache getCached(String songId) {
        // performBlocking runs the query on the calling thread, which LyricsPage keeps off the
        // main thread through executor.
        return DBUtil.performBlocking(database, true, false, connection -> {
            try (SQLiteStatement statement = connection.prepare("SELECT `artist`,`title`,`lyrics`,`structured_lyrics`,`updated_at` FROM `lyrics_cache` WHERE `song_id` = ?")) {
                statement.bindText(1, songId);
                // Columns 0 to 4 are read in SELECT order and nullable text becomes null; no
                // matching row gives null, and the song id comes from the argument rather than the
                // row.
                return statement.step() ? new LyricsCache(songId, statement.isNull(0) ? null : statement.getText(0), statement.isNull(1) ? null : statement.getText(1),
                        statement.isNull(2) ? null : statement.getText(2), statement.isNull(3) ? null : statement.getText(3), statement.getLong(4)) : null;
            }
        });
    }

    /** Caches the lyrics, in the background. */
    public void save(LyricsCache lyrics) {
        // Queued behind earlier work on the same thread, so save returns before the row is
        // written.
        executor.execute(new TaskRunnable(16, this, lyrics));
    }

    /** The lyrics list of the song (ResultCallback 12). */
    public static ObservableResult getLyricsBySongId(String id) {
        // enqueue returns at once, so the result is handed back empty and filled later by the
        // callback.
        ObservableResult result = new ObservableResult();
        ApiClient client = App.getSubsonicClient(false);
        ((BrowsingApi2) client.getBrowsingService().secondary).getLyricsBySongId(client.getParams(), id).enqueue(new ResultCallback(result, 12));
        return result;
    }

    /** The plain lyrics text of the song by artist and title (ResultCallback 23). */
    public static ObservableResult getLyrics(String artist, String title) {
        // Follows the same pattern as getLyricsBySongId, answered through ResultCallback kind 23.
        ObservableResult result = new ObservableResult();
        ApiClient client = App.getSubsonicClient(false);
        ((BrowsingApi2) client.getBrowsingService().secondary).getLyrics(client.getParams(), artist, title).enqueue(new ResultCallback(result, 23));
        return result;
    }
}
