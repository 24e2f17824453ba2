/*
 * Holds the single Room database of the process and hands out the data access for each table.
 * getInstance builds it lazily under the class lock, using the application context from App, so
 * App.onCreate must have run first. Each accessor is synchronized and makes its object on the
 * first call, so all callers share one instance. mainDao is the exception and returns a new
 * ServerRepository every time. FavoriteTable writes and reads the favorite table itself, through
 * DBUtil.performBlocking on connections of this database.
 */
package com.melrobex.tempus.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.melrobex.tempus.App;
import com.melrobex.tempus.model.Favorite;

import java.util.List;

import unnamed.ChronologyDao;
import unnamed.DatabaseHolder;
import unnamed.DispatchFunction;
import unnamed.DownloadDao;
import unnamed.FavoriteDao;
import unnamed.PlaylistDaoImpl;
import unnamed.PlaylistDatabase;
import unnamed.RadioStationDao;
import unnamed.ServerRepository;
import unnamed.d24;

/**
 * The app's Room database, opened once per process. Room finds its implementation,
 * AppDatabase_Impl, beside this class. Each table's data access is made when first asked for.
 */
public abstract class AppDatabase extends PlaylistDatabase {
    /**
     * The field stays null until the first getInstance call, which guards it with the class lock.
     */
    private static AppDatabase instance;

    private ChronologyDao chronologyDao;
    private DownloadDao downloadDao;
    private FavoriteDao favoriteDao;
    private RadioStationDao radioStationDao;
    private DatabaseHolder queueDao;
    private PlaylistDaoImpl playlistDao;

    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            // The name app_database is the database file's name, and passing AppDatabase.class
            // lets Room find AppDatabase_Impl.
            instance = Room.databaseBuilder(App.getInstance(), AppDatabase.class, "app_database").build();
        }
        return instance;
    }

    /** The server table's data access. */
    public ServerRepository mainDao() {
        // Unlike the other accessors, this one is not cached: each call builds a new
        // ServerRepository over this database.
        return new ServerRepository(this);
    }

    /** The chronology (listening history) table's data access. */
    public synchronized ChronologyDao auxiliaryDao() {
        // The null check and the assignment both run under this instance's lock, so two threads
        // calling at the same moment still get the same object.
        if (chronologyDao == null) {
            chronologyDao = new ChronologyDao(this);
        }
        return chronologyDao;
    }

    /** The download table's data access. */
    public synchronized DownloadDao secondaryDao() {
        if (downloadDao == null) {
            downloadDao = new DownloadDao(this);
        }
        return downloadDao;
    }

    /** The favorite table's data access: the stars and unstars still to be sent. */
    public synchronized FavoriteDao favoriteDao() {
        if (favoriteDao == null) {
            // The field is typed as FavoriteDao but holds FavoriteTable, the implementation below.
            favoriteDao = new FavoriteTable(this);
        }
        return favoriteDao;
    }

    /** The internet_radio_station_cache table's data access. */
    public synchronized RadioStationDao radioStationDao() {
        if (radioStationDao == null) {
            radioStationDao = new RadioStationDao(this);
        }
        return radioStationDao;
    }

    /** The queue table's data access. */
    public synchronized DatabaseHolder queueDao() {
        if (queueDao == null) {
            queueDao = new DatabaseHolder(this);
        }
        return queueDao;
    }

    /** The playlist table's data access. */
    public synchronized PlaylistDaoImpl playlistDao() {
        if (playlistDao == null) {
            playlistDao = new PlaylistDaoImpl(this);
        }
        return playlistDao;
    }

    /** The favorite table: a row with the timestamp of one already stored replaces it. */
    private static final class FavoriteTable implements FavoriteDao {
        /**
         * This is the database whose connections run every statement of the class.
         */
        private final RoomDatabase database;

        FavoriteTable(RoomDatabase database) {
            this.database = database;
        }

        @Override
        public void insert(Favorite favorite) {
            // The flags say the work is not read-only (false) and runs inside a transaction
            // (true).
            DBUtil.performBlocking(database, false, true, connection -> {
                // INSERT OR REPLACE makes a second insert with the same timestamp, for example
                // 1000, overwrite the first row; the try block closes the statement even if
                // binding or stepping throws.
                try (SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `favorite` "
                        + "(`timestamp`,`songId`,`albumId`,`artistId`,`toStar`) VALUES (?,?,?,?,?)")) {
                    statement.bindLong(1, favorite.getTimestamp());
                    bindText(statement, 2, favorite.getSongId());
                    bindText(statement, 3, favorite.getAlbumId());
                    bindText(statement, 4, favorite.getArtistId());
                    // SQLite has no boolean type, so the flag is stored as 1 or 0.
                    statement.bindLong(5, favorite.getToStar() ? 1 : 0);
                    statement.step();
                }
                // The block must return a value, and a write has no result to give.
                return null;
            });
        }

        @Override
        public List<Favorite> getAll() {
            // The flags make this a read-only call (true) made without a transaction (false); the
            // function the connection is passed to maps the rows.
            return (List<Favorite>) DBUtil.performBlocking(database, true, false, connection -> new DispatchFunction(25, (byte) 0).invoke(new d24(connection)));
        }

        @Override
        public void delete(Favorite favorite) {
            DBUtil.performBlocking(database, false, true, connection -> {
                // Only the timestamp is matched, so the row with that timestamp goes whatever its
                // song, album or artist ids are.
                try (SQLiteStatement statement = connection.prepare("DELETE FROM `favorite` WHERE `timestamp` = ?")) {
                    statement.bindLong(1, favorite.getTimestamp());
                    statement.step();
                }
                return null;
            });
        }

        private static void bindText(SQLiteStatement statement, int index, String value) {
            // SQLiteStatement.bindText takes no null, so a missing id is bound as SQL NULL
            // instead.
            if (value == null) {
                statement.bindNull(index);
            } else {
                statement.bindText(index, value);
            }
        }
    }
}
