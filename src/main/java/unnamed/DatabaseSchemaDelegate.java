/*
 * Describes one fixed SQLite schema to Room's open machinery. It creates thirteen app tables plus
 * Room's bookkeeping table, can drop those thirteen tables again, clears certain leftover triggers
 * before a migration, and checks the same thirteen tables on disk against expected descriptions.
 * Room decides when each callback runs: createAllTables on a fresh database, onPreMigrate and
 * onPostMigrate around migrations, onValidateSchema to compare shapes, and onOpen for
 * per-connection setup through the held database object. The CREATE statements and the expected
 * column maps state the schema twice. A column, default, key or index changed in one place must be
 * changed the same way in the other, or validation reports a mismatch.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.melrobex.tempus.database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Room callback object for one schema version. It keeps no state of its own apart from the
 * database reference, which onOpen needs.
 */
public final class DatabaseSchemaDelegate extends RoomOpenDelegate {
   /**
    * Database object passed in at construction. onOpen calls it to start change tracking on each
    * connection it is handed.
    */
   public final AppDatabase_Impl database;

   /**
    * Binds the delegate to one database instance. The schema version and hash strings are fixed
    * here rather than passed in by the caller.
    */
   public DatabaseSchemaDelegate(AppDatabase_Impl impl) {
      // Passes schema version 24 and two hash strings to RoomOpenDelegate. The first string must
      // stay identical to the identity_hash value that createAllTables writes into
      // room_master_table. If only one of the two is changed, the stored hash and the expected
      // hash will no longer agree.
      super(24, "ef26f877c304858e3d847f553eb763a1", "ea56a858c30eedbd15cf0b73d82bb8da");
      this.database = impl;
   }

   /**
    * Builds the whole schema on an empty database. IF NOT EXISTS on every table and index makes a
    * second run leave existing objects untouched rather than fail.
    */
   @Override
   public final void createAllTables(SQLiteConnection db) {
      // The queue primary key is track_order, not id. The same id may therefore appear in several
      // rows, once per order position, while two rows can never share a track_order. Column order
      // and types here must match the queueColumns map in onValidateSchema.
      FeatureFlags2.execSQL(db, "CREATE TABLE IF NOT EXISTS `queue` (`id` TEXT NOT NULL, `track_order` INTEGER NOT NULL, `last_play` INTEGER NOT NULL, `playing_changed` INTEGER NOT NULL, `stream_id` TEXT, `parent_id` TEXT, `is_dir` INTEGER NOT NULL, `title` TEXT, `album` TEXT, `artist` TEXT, `track` INTEGER, `year` INTEGER, `genre` TEXT, `cover_art_id` TEXT, `size` INTEGER, `content_type` TEXT, `suffix` TEXT, `transcoding_content_type` TEXT, `transcoded_suffix` TEXT, `duration` INTEGER, `bitrate` INTEGER, `sampling_rate` INTEGER, `bit_depth` INTEGER, `path` TEXT, `is_video` INTEGER NOT NULL, `user_rating` INTEGER, `average_rating` REAL, `play_count` INTEGER, `disc_number` INTEGER, `created` INTEGER, `starred` INTEGER, `album_id` TEXT, `artist_id` TEXT, `type` TEXT, `bookmark_position` INTEGER, `original_width` INTEGER, `original_height` INTEGER, `album_artist` TEXT, `rg_track_gain` REAL, `rg_album_gain` REAL, `rg_track_peak` REAL, `rg_album_peak` REAL, `rg_base_gain` REAL, `rg_fallback_gain` REAL, PRIMARY KEY(`track_order`))");
      // The DEFAULT false text on low_security is echoed as the default string "false" in
      // serverColumns. Rewriting it here, for example as DEFAULT 0, means also changing the
      // expected default there.
      FeatureFlags2.execSQL(db, "CREATE TABLE IF NOT EXISTS `server` (`id` TEXT NOT NULL, `server_name` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `address` TEXT NOT NULL, `local_address` TEXT, `timestamp` INTEGER NOT NULL, `low_security` INTEGER NOT NULL DEFAULT false, `client_cert` TEXT, `custom_headers` TEXT, PRIMARY KEY(`id`))");
      // Keyed by the search text itself, so storing the same search twice collides on the primary
      // key instead of adding a row. timestamp falls back to 0 when an insert omits it.
      FeatureFlags2.execSQL(db, "CREATE TABLE IF NOT EXISTS `recent_search` (`search` TEXT NOT NULL, `timestamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`search`))");
      // download_state defaults to 1 and download_uri has a quoted default. Both defaults are
      // mirrored as strings in downloadColumns, including the quote marks, and must be kept the
      // same.
      FeatureFlags2.execSQL(db, "CREATE TABLE IF NOT EXISTS `download` (`id` TEXT NOT NULL, `playlist_id` TEXT, `playlist_name` TEXT, `download_state` INTEGER NOT NULL DEFAULT 1, `download_uri` TEXT DEFAULT '', `parent_id` TEXT, `is_dir` INTEGER NOT NULL, `title` TEXT, `album` TEXT, `artist` TEXT, `track` INTEGER, `year` INTEGER, `genre` TEXT, `cover_art_id` TEXT, `size` INTEGER, `content_type` TEXT, `suffix` TEXT, `transcoding_content_type` TEXT, `transcoded_suffix` TEXT, `duration` INTEGER, `bitrate` INTEGER, `sampling_rate` INTEGER, `bit_depth` INTEGER, `path` TEXT, `is_video` INTEGER NOT NULL, `user_rating` INTEGER, `average_rating` REAL, `play_count` INTEGER, `disc_number` INTEGER, `created` INTEGER, `starred` INTEGER, `album_id` TEXT, `artist_id` TEXT, `type` TEXT, `bookmark_position` INTEGER, `original_width` INTEGER, `original_height` INTEGER, `album_artist` TEXT, `rg_track_gain` REAL, `rg_album_gain` REAL, `rg_track_peak` REAL, `rg_album_peak` REAL, `rg_base_gain` REAL, `rg_fallback_gain` REAL, PRIMARY KEY(`id`))");
      // Same media columns as download, but adds a nullable server column and a required
      // timestamp, and has no playlist or download-state columns.
      FeatureFlags2.execSQL(db, "CREATE TABLE IF NOT EXISTS `chronology` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `server` TEXT, `parent_id` TEXT, `is_dir` INTEGER NOT NULL, `title` TEXT, `album` TEXT, `artist` TEXT, `track` INTEGER, `year` INTEGER, `genre` TEXT, `cover_art_id` TEXT, `size` INTEGER, `content_type` TEXT, `suffix` TEXT, `transcoding_content_type` TEXT, `transcoded_suffix` TEXT, `duration` INTEGER, `bitrate` INTEGER, `sampling_rate` INTEGER, `bit_depth` INTEGER, `path` TEXT, `is_video` INTEGER NOT NULL, `user_rating` INTEGER, `average_rating` REAL, `play_count` INTEGER, `disc_number` INTEGER, `created` INTEGER, `starred` INTEGER, `album_id` TEXT, `artist_id` TEXT, `type` TEXT, `bookmark_position` INTEGER, `original_width` INTEGER, `original_height` INTEGER, `album_artist` TEXT, `rg_track_gain` REAL, `rg_album_gain` REAL, `rg_track_peak` REAL, `rg_album_peak` REAL, `rg_base_gain` REAL, `rg_fallback_gain` REAL, PRIMARY KEY(`id`))");
      // Rows are keyed by timestamp alone. Two favorites recorded with the same timestamp value
      // therefore conflict on the primary key.
      FeatureFlags2.execSQL(db, "CREATE TABLE IF NOT EXISTS `favorite` (`timestamp` INTEGER NOT NULL, `songId` TEXT, `albumId` TEXT, `artistId` TEXT, `toStar` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
      // The `index` column is an INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when an
      // insert leaves it out. Unlike the other media tables, id is nullable here, and there are no
      // sampling_rate, bit_depth or album_artist columns.
      FeatureFlags2.execSQL(db, "CREATE TABLE IF NOT EXISTS `session_media_item` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `parent_id` TEXT, `is_dir` INTEGER NOT NULL, `title` TEXT, `album` TEXT, `artist` TEXT, `track` INTEGER, `year` INTEGER, `genre` TEXT, `cover_art_id` TEXT, `size` INTEGER, `content_type` TEXT, `suffix` TEXT, `transcoding_content_type` TEXT, `transcoded_suffix` TEXT, `duration` INTEGER, `bitrate` INTEGER, `path` TEXT, `is_video` INTEGER NOT NULL, `user_rating` INTEGER, `average_rating` REAL, `play_count` INTEGER, `disc_number` INTEGER, `created` INTEGER, `starred` INTEGER, `album_id` TEXT, `artist_id` TEXT, `type` TEXT, `bookmark_position` INTEGER, `original_width` INTEGER, `original_height` INTEGER, `stream_id` TEXT, `stream_url` TEXT, `timestamp` INTEGER, `rg_track_gain` REAL, `rg_album_gain` REAL, `rg_track_peak` REAL, `rg_album_peak` REAL, `rg_base_gain` REAL, `rg_fallback_gain` REAL)");
      // songCount and lastPlayed are NOT NULL with DEFAULT 0, so inserts may omit them. duration
      // is NOT NULL with no default, so every insert must supply it.
      FeatureFlags2.execSQL(db, "CREATE TABLE IF NOT EXISTS `playlist` (`id` TEXT NOT NULL, `name` TEXT, `duration` INTEGER NOT NULL, `coverArt` TEXT, `comment` TEXT, `owner` TEXT, `isUniversal` INTEGER, `songCount` INTEGER NOT NULL DEFAULT 0, `created` INTEGER, `changed` INTEGER, `lastPlayed` INTEGER NOT NULL DEFAULT 0, `allowedUsers` TEXT, PRIMARY KEY(`id`))");
      // Single-column table. Each playlist id can be pinned at most once because it is the whole
      // primary key.
      FeatureFlags2.execSQL(db, "CREATE TABLE IF NOT EXISTS `pinned_playlist` (`playlistId` TEXT NOT NULL, PRIMARY KEY(`playlistId`))");
      // One cached row per song_id. updated_at is required, while every text field may be null.
      FeatureFlags2.execSQL(db, "CREATE TABLE IF NOT EXISTS `lyrics_cache` (`song_id` TEXT NOT NULL, `artist` TEXT, `title` TEXT, `lyrics` TEXT, `structured_lyrics` TEXT, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`song_id`))");
      // source is NOT NULL but defaults to a quoted text value. That text, quotes included,
      // appears again as the expected default in radioCacheColumns.
      FeatureFlags2.execSQL(db, "CREATE TABLE IF NOT EXISTS `internet_radio_station_cache` (`id` TEXT NOT NULL, `name` TEXT, `stream_url` TEXT, `home_page_url` TEXT, `source` TEXT NOT NULL DEFAULT 'subsonic', `cover_art_url` TEXT, PRIMARY KEY(`id`))");
      // Composite key (playlist_id, id): one song id may be in many playlists but only once per
      // playlist. The FOREIGN KEY points at playlist.id, and SQLite only enforces it on
      // connections where onOpen has turned foreign keys on.
      FeatureFlags2.execSQL(db, "CREATE TABLE IF NOT EXISTS `playlist_song` (`playlist_id` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT, `artist` TEXT, `album` TEXT, `track` INTEGER, `cover_art_id` TEXT, `duration` INTEGER, `album_id` TEXT, `artist_id` TEXT, PRIMARY KEY(`playlist_id`, `id`), FOREIGN KEY(`playlist_id`) REFERENCES `playlist`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
      // Runs after playlist_song exists because it names that table. Its name, column and
      // non-unique form are mirrored by the Index added in onValidateSchema.
      FeatureFlags2.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_playlist_song_playlist_id` ON `playlist_song` (`playlist_id`)");
      // Composite key of playlistId then serverId, so the same playlist can be marked as synced
      // for several servers.
      FeatureFlags2.execSQL(db, "CREATE TABLE IF NOT EXISTS `synced_playlist` (`playlistId` TEXT NOT NULL, `serverId` TEXT NOT NULL, PRIMARY KEY(`playlistId`, `serverId`))");
      // Room's bookkeeping table. It is created after the app tables and is not part of
      // dropAllTables.
      FeatureFlags2.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE keeps a single row under a fixed id. Rerunning overwrites the stored
      // hash rather than adding a second row. The hash literal is the same string given first to
      // the constructor.
      FeatureFlags2.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef26f877c304858e3d847f553eb763a1')");
   }

   /**
    * Removes the thirteen app tables created above and leaves room_master_table in place. IF
    * EXISTS lets a partly built database be cleared without errors.
    */
   @Override
   public final void dropAllTables(SQLiteConnection db) {
      FeatureFlags2.execSQL(db, "DROP TABLE IF EXISTS `queue`");
      FeatureFlags2.execSQL(db, "DROP TABLE IF EXISTS `server`");
      FeatureFlags2.execSQL(db, "DROP TABLE IF EXISTS `recent_search`");
      FeatureFlags2.execSQL(db, "DROP TABLE IF EXISTS `download`");
      FeatureFlags2.execSQL(db, "DROP TABLE IF EXISTS `chronology`");
      FeatureFlags2.execSQL(db, "DROP TABLE IF EXISTS `favorite`");
      FeatureFlags2.execSQL(db, "DROP TABLE IF EXISTS `session_media_item`");
      FeatureFlags2.execSQL(db, "DROP TABLE IF EXISTS `playlist`");
      FeatureFlags2.execSQL(db, "DROP TABLE IF EXISTS `pinned_playlist`");
      FeatureFlags2.execSQL(db, "DROP TABLE IF EXISTS `lyrics_cache`");
      FeatureFlags2.execSQL(db, "DROP TABLE IF EXISTS `internet_radio_station_cache`");
      FeatureFlags2.execSQL(db, "DROP TABLE IF EXISTS `playlist_song`");
      FeatureFlags2.execSQL(db, "DROP TABLE IF EXISTS `synced_playlist`");
   }

   /**
    * No extra work on creation; createAllTables has already built everything.
    */
   @Override
   public final void onCreate(SQLiteConnection db) {}

   /**
    * Per-connection setup, so it repeats for every connection Room opens rather than once per
    * database file.
    */
   @Override
   public final void onOpen(SQLiteConnection db) {
      FeatureFlags2.execSQL(db, "PRAGMA foreign_keys = ON");
      // Room sets up its modification log on the connection, unless it is query-only.
      this.database.initInvalidationTracker(db);
   }

   /**
    * No cleanup after a migration.
    */
   @Override
   public final void onPostMigrate(SQLiteConnection db) {
   }

   /**
    * Before a migration, removes only those triggers whose names carry the room_fts_content_sync_
    * prefix. Every other trigger in sqlite_master is read and then left as it is.
    */
   @Override
   public final void onPreMigrate(SQLiteConnection db) {
      // Collects trigger names first, so the SELECT is finished and closed before any DROP runs on
      // the same connection.
      MutableListBuilder triggerNames = FeatureFlags2.newListBuilder();
      // Reads trigger names only; tables, indexes and views in sqlite_master are skipped by the
      // type filter.
      SQLiteStatement cursor = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");

      // Steps until the statement reports no more rows. With no triggers at all, the first step
      // ends the loop and the list stays empty.
      while (true) {
         try {
            // step() returns false once the result set is exhausted, which is the only normal exit
            // from this loop.
            if (!cursor.step()) {
               break;
            }

            // Column 0 is the single name column selected above.
            triggerNames.add(cursor.getText(0));
         } catch (Throwable throwable) {
            try {
               throw throwable;
            } finally {
               // The finally block closes the statement together with the pending throwable before
               // the exception leaves the method, so a failing read does not leave the statement
               // open.
               CursorUtil.closeFinally(cursor, throwable);
            }
         }
      }

      // Normal path: the loop ended without an error, so the statement is closed with no
      // throwable.
      CursorUtil.closeFinally(cursor, null);
      // Turns the collected names into a list and starts iterating from position 0, the first name
      // read.
      ListIterator iterator = FeatureFlags2.buildList(triggerNames).listIterator(0);

      // Drop leftover FTS content sync triggers
      while (true) {
         // The iterator is read through the ListIteratorWrapper type on each pass. An empty list
         // makes hasNext false at once, and the method returns without dropping anything.
         ListIteratorWrapper triggerIterator = (ListIteratorWrapper)iterator;
         if (!triggerIterator.hasNext()) {
            return;
         }

         // Names come back in the order sqlite_master listed them; that order does not affect
         // which triggers are dropped.
         String triggerName = (String)triggerIterator.next();
         // Only names beginning with room_fts_content_sync_ are dropped. A trigger with any other
         // name is skipped, and the loop moves on to the next one.
         if (StringUtil.startsWith(triggerName, "room_fts_content_sync_", false)) {
            // IF EXISTS keeps the drop from failing if the trigger has already gone between the
            // read and this statement.
            FeatureFlags2.execSQL(db, "DROP TRIGGER IF EXISTS " + triggerName);
         }
      }
   }

   /**
    * Checks the thirteen app tables one by one, in the same order as createAllTables. It returns
    * on the first table whose description read from the database does not equal the expected one,
    * so later tables go unchecked in that call. A success result is built only after all thirteen
    * pass.
    */
   @Override
   public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
      // The map is sized to the 44 columns that follow, matching the 44 columns in the queue
      // CREATE statement. The size is only a starting capacity, so a wrong number does not change
      // the result.
      HashMap queueColumns = new HashMap(44);
      // id is NOT NULL but not part of the key, so its first argument is 0. The first argument
      // matches the column's place in the primary key of the CREATE statement: 0 when absent, 1 or
      // 2 for key columns.
      queueColumns.put("id", new ColumnInfo(0, 1, "id", "TEXT", null, true));
      // track_order carries position 1 because it is queue's single-column primary key.
      queueColumns.put("track_order", new ColumnInfo(1, 1, "track_order", "INTEGER", null, true));
      queueColumns.put("last_play", new ColumnInfo(0, 1, "last_play", "INTEGER", null, true));
      queueColumns.put("playing_changed", new ColumnInfo(0, 1, "playing_changed", "INTEGER", null, true));
      // Final argument false matches a column declared without NOT NULL; true is used only where
      // the CREATE statement says NOT NULL.
      queueColumns.put("stream_id", new ColumnInfo(0, 1, "stream_id", "TEXT", null, false));
      queueColumns.put("parent_id", new ColumnInfo(0, 1, "parent_id", "TEXT", null, false));
      queueColumns.put("is_dir", new ColumnInfo(0, 1, "is_dir", "INTEGER", null, true));
      queueColumns.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, false));
      queueColumns.put("album", new ColumnInfo(0, 1, "album", "TEXT", null, false));
      queueColumns.put("artist", new ColumnInfo(0, 1, "artist", "TEXT", null, false));
      queueColumns.put("track", new ColumnInfo(0, 1, "track", "INTEGER", null, false));
      queueColumns.put("year", new ColumnInfo(0, 1, "year", "INTEGER", null, false));
      queueColumns.put("genre", new ColumnInfo(0, 1, "genre", "TEXT", null, false));
      queueColumns.put("cover_art_id", new ColumnInfo(0, 1, "cover_art_id", "TEXT", null, false));
      queueColumns.put("size", new ColumnInfo(0, 1, "size", "INTEGER", null, false));
      queueColumns.put("content_type", new ColumnInfo(0, 1, "content_type", "TEXT", null, false));
      queueColumns.put("suffix", new ColumnInfo(0, 1, "suffix", "TEXT", null, false));
      queueColumns.put("transcoding_content_type", new ColumnInfo(0, 1, "transcoding_content_type", "TEXT", null, false));
      queueColumns.put("transcoded_suffix", new ColumnInfo(0, 1, "transcoded_suffix", "TEXT", null, false));
      queueColumns.put("duration", new ColumnInfo(0, 1, "duration", "INTEGER", null, false));
      queueColumns.put("bitrate", new ColumnInfo(0, 1, "bitrate", "INTEGER", null, false));
      queueColumns.put("sampling_rate", new ColumnInfo(0, 1, "sampling_rate", "INTEGER", null, false));
      queueColumns.put("bit_depth", new ColumnInfo(0, 1, "bit_depth", "INTEGER", null, false));
      queueColumns.put("path", new ColumnInfo(0, 1, "path", "TEXT", null, false));
      queueColumns.put("is_video", new ColumnInfo(0, 1, "is_video", "INTEGER", null, true));
      queueColumns.put("user_rating", new ColumnInfo(0, 1, "user_rating", "INTEGER", null, false));
      queueColumns.put("average_rating", new ColumnInfo(0, 1, "average_rating", "REAL", null, false));
      queueColumns.put("play_count", new ColumnInfo(0, 1, "play_count", "INTEGER", null, false));
      queueColumns.put("disc_number", new ColumnInfo(0, 1, "disc_number", "INTEGER", null, false));
      queueColumns.put("created", new ColumnInfo(0, 1, "created", "INTEGER", null, false));
      queueColumns.put("starred", new ColumnInfo(0, 1, "starred", "INTEGER", null, false));
      queueColumns.put("album_id", new ColumnInfo(0, 1, "album_id", "TEXT", null, false));
      queueColumns.put("artist_id", new ColumnInfo(0, 1, "artist_id", "TEXT", null, false));
      queueColumns.put("type", new ColumnInfo(0, 1, "type", "TEXT", null, false));
      queueColumns.put("bookmark_position", new ColumnInfo(0, 1, "bookmark_position", "INTEGER", null, false));
      queueColumns.put("original_width", new ColumnInfo(0, 1, "original_width", "INTEGER", null, false));
      queueColumns.put("original_height", new ColumnInfo(0, 1, "original_height", "INTEGER", null, false));
      queueColumns.put("album_artist", new ColumnInfo(0, 1, "album_artist", "TEXT", null, false));
      queueColumns.put("rg_track_gain", new ColumnInfo(0, 1, "rg_track_gain", "REAL", null, false));
      queueColumns.put("rg_album_gain", new ColumnInfo(0, 1, "rg_album_gain", "REAL", null, false));
      queueColumns.put("rg_track_peak", new ColumnInfo(0, 1, "rg_track_peak", "REAL", null, false));
      queueColumns.put("rg_album_peak", new ColumnInfo(0, 1, "rg_album_peak", "REAL", null, false));
      queueColumns.put("rg_base_gain", new ColumnInfo(0, 1, "rg_base_gain", "REAL", null, false));
      queueColumns.put("rg_fallback_gain", new ColumnInfo(0, 1, "rg_fallback_gain", "REAL", null, false));
      // Empty sets state that queue is expected to have no foreign keys and no indexes.
      HashSet queueForeignKeys = new HashSet(0);
      HashSet queueIndices = new HashSet(0);
      TableInfo queueExpected = new TableInfo("queue", queueColumns, queueForeignKeys, queueIndices);
      // Reads the on-disk shape of the table by name so it can be compared with the expected
      // description.
      TableInfo queueFound = TableInfo.read(db, "queue");
      // Any difference under TableInfo.equals fails validation. For example, a queue table built
      // from a CREATE statement without rg_fallback_gain would present 43 columns against the 44
      // expected here.
      if (!queueExpected.equals(queueFound)) {
         // The failure text names the table and its entity class, then prints the expected and
         // found descriptions one after the other, so the differing column can be spotted.
         return new RoomOpenDelegate.ValidationResult(false, "queue(com.melrobex.tempus.model.Queue).\n Expected:\n" + queueExpected + "\n Found:\n" + queueFound);
      }

      // Ten entries, matching the ten columns of the server CREATE statement.
      HashMap serverColumns = new HashMap(10);
      // Here id is the primary key, position 1, unlike queue where id is an ordinary column.
      serverColumns.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
      serverColumns.put("server_name", new ColumnInfo(0, 1, "server_name", "TEXT", null, true));
      serverColumns.put("username", new ColumnInfo(0, 1, "username", "TEXT", null, true));
      serverColumns.put("password", new ColumnInfo(0, 1, "password", "TEXT", null, true));
      serverColumns.put("address", new ColumnInfo(0, 1, "address", "TEXT", null, true));
      serverColumns.put("local_address", new ColumnInfo(0, 1, "local_address", "TEXT", null, false));
      serverColumns.put("timestamp", new ColumnInfo(0, 1, "timestamp", "INTEGER", null, true));
      // The fifth argument is the expected default text. "false" mirrors the DEFAULT false clause,
      // while null marks a column with no DEFAULT clause.
      serverColumns.put("low_security", new ColumnInfo(0, 1, "low_security", "INTEGER", "false", true));
      serverColumns.put("client_cert", new ColumnInfo(0, 1, "client_cert", "TEXT", null, false));
      serverColumns.put("custom_headers", new ColumnInfo(0, 1, "custom_headers", "TEXT", null, false));
      HashSet serverForeignKeys = new HashSet(0);
      HashSet serverIndices = new HashSet(0);
      TableInfo serverExpected = new TableInfo("server", serverColumns, serverForeignKeys, serverIndices);
      // Same read-and-compare step as for queue, applied to the server table.
      TableInfo serverFound = TableInfo.read(db, "server");
      if (!serverExpected.equals(serverFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "server(com.melrobex.tempus.model.Server).\n Expected:\n" + serverExpected + "\n Found:\n" + serverFound);
      }

      // Two columns: the search text, which is the key, and its timestamp.
      HashMap recentSearchColumns = new HashMap(2);
      recentSearchColumns.put("search", new ColumnInfo(1, 1, "search", "TEXT", null, true));
      // The expected default "0" corresponds to DEFAULT 0 in createAllTables.
      recentSearchColumns.put("timestamp", new ColumnInfo(0, 1, "timestamp", "INTEGER", "0", true));
      HashSet recentSearchForeignKeys = new HashSet(0);
      HashSet recentSearchIndices = new HashSet(0);
      TableInfo recentSearchExpected = new TableInfo("recent_search", recentSearchColumns, recentSearchForeignKeys, recentSearchIndices);
      TableInfo recentSearchFound = TableInfo.read(db, "recent_search");
      if (!recentSearchExpected.equals(recentSearchFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "recent_search(com.melrobex.tempus.model.RecentSearch).\n Expected:\n" + recentSearchExpected + "\n Found:\n" + recentSearchFound);
      }

      // 44 columns, just like queue, but the first five differ: the playlist and download columns
      // replace track_order, last_play, playing_changed and stream_id.
      HashMap downloadColumns = new HashMap(44);
      downloadColumns.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
      downloadColumns.put("playlist_id", new ColumnInfo(0, 1, "playlist_id", "TEXT", null, false));
      downloadColumns.put("playlist_name", new ColumnInfo(0, 1, "playlist_name", "TEXT", null, false));
      // The expected default "1" and the NOT NULL flag both follow the download_state definition.
      downloadColumns.put("download_state", new ColumnInfo(0, 1, "download_state", "INTEGER", "1", true));
      // The expected default keeps its single quotes, because it mirrors the literal DEFAULT text
      // in the CREATE statement.
      downloadColumns.put("download_uri", new ColumnInfo(0, 1, "download_uri", "TEXT", "''", false));
      downloadColumns.put("parent_id", new ColumnInfo(0, 1, "parent_id", "TEXT", null, false));
      downloadColumns.put("is_dir", new ColumnInfo(0, 1, "is_dir", "INTEGER", null, true));
      downloadColumns.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, false));
      downloadColumns.put("album", new ColumnInfo(0, 1, "album", "TEXT", null, false));
      downloadColumns.put("artist", new ColumnInfo(0, 1, "artist", "TEXT", null, false));
      downloadColumns.put("track", new ColumnInfo(0, 1, "track", "INTEGER", null, false));
      downloadColumns.put("year", new ColumnInfo(0, 1, "year", "INTEGER", null, false));
      downloadColumns.put("genre", new ColumnInfo(0, 1, "genre", "TEXT", null, false));
      downloadColumns.put("cover_art_id", new ColumnInfo(0, 1, "cover_art_id", "TEXT", null, false));
      downloadColumns.put("size", new ColumnInfo(0, 1, "size", "INTEGER", null, false));
      downloadColumns.put("content_type", new ColumnInfo(0, 1, "content_type", "TEXT", null, false));
      downloadColumns.put("suffix", new ColumnInfo(0, 1, "suffix", "TEXT", null, false));
      downloadColumns.put("transcoding_content_type", new ColumnInfo(0, 1, "transcoding_content_type", "TEXT", null, false));
      downloadColumns.put("transcoded_suffix", new ColumnInfo(0, 1, "transcoded_suffix", "TEXT", null, false));
      downloadColumns.put("duration", new ColumnInfo(0, 1, "duration", "INTEGER", null, false));
      downloadColumns.put("bitrate", new ColumnInfo(0, 1, "bitrate", "INTEGER", null, false));
      downloadColumns.put("sampling_rate", new ColumnInfo(0, 1, "sampling_rate", "INTEGER", null, false));
      downloadColumns.put("bit_depth", new ColumnInfo(0, 1, "bit_depth", "INTEGER", null, false));
      downloadColumns.put("path", new ColumnInfo(0, 1, "path", "TEXT", null, false));
      downloadColumns.put("is_video", new ColumnInfo(0, 1, "is_video", "INTEGER", null, true));
      downloadColumns.put("user_rating", new ColumnInfo(0, 1, "user_rating", "INTEGER", null, false));
      downloadColumns.put("average_rating", new ColumnInfo(0, 1, "average_rating", "REAL", null, false));
      downloadColumns.put("play_count", new ColumnInfo(0, 1, "play_count", "INTEGER", null, false));
      downloadColumns.put("disc_number", new ColumnInfo(0, 1, "disc_number", "INTEGER", null, false));
      downloadColumns.put("created", new ColumnInfo(0, 1, "created", "INTEGER", null, false));
      downloadColumns.put("starred", new ColumnInfo(0, 1, "starred", "INTEGER", null, false));
      downloadColumns.put("album_id", new ColumnInfo(0, 1, "album_id", "TEXT", null, false));
      downloadColumns.put("artist_id", new ColumnInfo(0, 1, "artist_id", "TEXT", null, false));
      downloadColumns.put("type", new ColumnInfo(0, 1, "type", "TEXT", null, false));
      downloadColumns.put("bookmark_position", new ColumnInfo(0, 1, "bookmark_position", "INTEGER", null, false));
      downloadColumns.put("original_width", new ColumnInfo(0, 1, "original_width", "INTEGER", null, false));
      downloadColumns.put("original_height", new ColumnInfo(0, 1, "original_height", "INTEGER", null, false));
      downloadColumns.put("album_artist", new ColumnInfo(0, 1, "album_artist", "TEXT", null, false));
      downloadColumns.put("rg_track_gain", new ColumnInfo(0, 1, "rg_track_gain", "REAL", null, false));
      downloadColumns.put("rg_album_gain", new ColumnInfo(0, 1, "rg_album_gain", "REAL", null, false));
      downloadColumns.put("rg_track_peak", new ColumnInfo(0, 1, "rg_track_peak", "REAL", null, false));
      downloadColumns.put("rg_album_peak", new ColumnInfo(0, 1, "rg_album_peak", "REAL", null, false));
      downloadColumns.put("rg_base_gain", new ColumnInfo(0, 1, "rg_base_gain", "REAL", null, false));
      downloadColumns.put("rg_fallback_gain", new ColumnInfo(0, 1, "rg_fallback_gain", "REAL", null, false));
      HashSet downloadForeignKeys = new HashSet(0);
      HashSet downloadIndices = new HashSet(0);
      // No foreign keys or indexes are expected on download.
      TableInfo downloadExpected = new TableInfo("download", downloadColumns, downloadForeignKeys, downloadIndices);
      TableInfo downloadFound = TableInfo.read(db, "download");
      if (!downloadExpected.equals(downloadFound)) {
         // Reached only when queue, server and recent_search have already matched.
         return new RoomOpenDelegate.ValidationResult(false, "download(com.melrobex.tempus.model.Download).\n Expected:\n" + downloadExpected + "\n Found:\n" + downloadFound);
      }

      // 42 columns: id, timestamp and server, followed by the 39 shared media columns from
      // parent_id through rg_fallback_gain.
      HashMap chronologyColumns = new HashMap(42);
      // id is chronology's key at position 1.
      chronologyColumns.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
      chronologyColumns.put("timestamp", new ColumnInfo(0, 1, "timestamp", "INTEGER", null, true));
      // server is nullable here, matching its plain TEXT declaration.
      chronologyColumns.put("server", new ColumnInfo(0, 1, "server", "TEXT", null, false));
      chronologyColumns.put("parent_id", new ColumnInfo(0, 1, "parent_id", "TEXT", null, false));
      chronologyColumns.put("is_dir", new ColumnInfo(0, 1, "is_dir", "INTEGER", null, true));
      chronologyColumns.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, false));
      chronologyColumns.put("album", new ColumnInfo(0, 1, "album", "TEXT", null, false));
      chronologyColumns.put("artist", new ColumnInfo(0, 1, "artist", "TEXT", null, false));
      chronologyColumns.put("track", new ColumnInfo(0, 1, "track", "INTEGER", null, false));
      chronologyColumns.put("year", new ColumnInfo(0, 1, "year", "INTEGER", null, false));
      chronologyColumns.put("genre", new ColumnInfo(0, 1, "genre", "TEXT", null, false));
      chronologyColumns.put("cover_art_id", new ColumnInfo(0, 1, "cover_art_id", "TEXT", null, false));
      chronologyColumns.put("size", new ColumnInfo(0, 1, "size", "INTEGER", null, false));
      chronologyColumns.put("content_type", new ColumnInfo(0, 1, "content_type", "TEXT", null, false));
      chronologyColumns.put("suffix", new ColumnInfo(0, 1, "suffix", "TEXT", null, false));
      chronologyColumns.put("transcoding_content_type", new ColumnInfo(0, 1, "transcoding_content_type", "TEXT", null, false));
      chronologyColumns.put("transcoded_suffix", new ColumnInfo(0, 1, "transcoded_suffix", "TEXT", null, false));
      chronologyColumns.put("duration", new ColumnInfo(0, 1, "duration", "INTEGER", null, false));
      chronologyColumns.put("bitrate", new ColumnInfo(0, 1, "bitrate", "INTEGER", null, false));
      chronologyColumns.put("sampling_rate", new ColumnInfo(0, 1, "sampling_rate", "INTEGER", null, false));
      chronologyColumns.put("bit_depth", new ColumnInfo(0, 1, "bit_depth", "INTEGER", null, false));
      chronologyColumns.put("path", new ColumnInfo(0, 1, "path", "TEXT", null, false));
      chronologyColumns.put("is_video", new ColumnInfo(0, 1, "is_video", "INTEGER", null, true));
      chronologyColumns.put("user_rating", new ColumnInfo(0, 1, "user_rating", "INTEGER", null, false));
      chronologyColumns.put("average_rating", new ColumnInfo(0, 1, "average_rating", "REAL", null, false));
      chronologyColumns.put("play_count", new ColumnInfo(0, 1, "play_count", "INTEGER", null, false));
      chronologyColumns.put("disc_number", new ColumnInfo(0, 1, "disc_number", "INTEGER", null, false));
      chronologyColumns.put("created", new ColumnInfo(0, 1, "created", "INTEGER", null, false));
      chronologyColumns.put("starred", new ColumnInfo(0, 1, "starred", "INTEGER", null, false));
      chronologyColumns.put("album_id", new ColumnInfo(0, 1, "album_id", "TEXT", null, false));
      chronologyColumns.put("artist_id", new ColumnInfo(0, 1, "artist_id", "TEXT", null, false));
      chronologyColumns.put("type", new ColumnInfo(0, 1, "type", "TEXT", null, false));
      chronologyColumns.put("bookmark_position", new ColumnInfo(0, 1, "bookmark_position", "INTEGER", null, false));
      chronologyColumns.put("original_width", new ColumnInfo(0, 1, "original_width", "INTEGER", null, false));
      chronologyColumns.put("original_height", new ColumnInfo(0, 1, "original_height", "INTEGER", null, false));
      chronologyColumns.put("album_artist", new ColumnInfo(0, 1, "album_artist", "TEXT", null, false));
      chronologyColumns.put("rg_track_gain", new ColumnInfo(0, 1, "rg_track_gain", "REAL", null, false));
      chronologyColumns.put("rg_album_gain", new ColumnInfo(0, 1, "rg_album_gain", "REAL", null, false));
      chronologyColumns.put("rg_track_peak", new ColumnInfo(0, 1, "rg_track_peak", "REAL", null, false));
      chronologyColumns.put("rg_album_peak", new ColumnInfo(0, 1, "rg_album_peak", "REAL", null, false));
      chronologyColumns.put("rg_base_gain", new ColumnInfo(0, 1, "rg_base_gain", "REAL", null, false));
      chronologyColumns.put("rg_fallback_gain", new ColumnInfo(0, 1, "rg_fallback_gain", "REAL", null, false));
      HashSet chronologyForeignKeys = new HashSet(0);
      HashSet chronologyIndices = new HashSet(0);
      TableInfo chronologyExpected = new TableInfo("chronology", chronologyColumns, chronologyForeignKeys, chronologyIndices);
      TableInfo chronologyFound = TableInfo.read(db, "chronology");
      if (!chronologyExpected.equals(chronologyFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "chronology(com.melrobex.tempus.model.Chronology).\n Expected:\n" + chronologyExpected + "\n Found:\n" + chronologyFound);
      }

      // Five columns. The INTEGER timestamp is the only key column.
      HashMap favoriteColumns = new HashMap(5);
      favoriteColumns.put("timestamp", new ColumnInfo(1, 1, "timestamp", "INTEGER", null, true));
      favoriteColumns.put("songId", new ColumnInfo(0, 1, "songId", "TEXT", null, false));
      favoriteColumns.put("albumId", new ColumnInfo(0, 1, "albumId", "TEXT", null, false));
      favoriteColumns.put("artistId", new ColumnInfo(0, 1, "artistId", "TEXT", null, false));
      // toStar is the only non-key column declared NOT NULL in favorite.
      favoriteColumns.put("toStar", new ColumnInfo(0, 1, "toStar", "INTEGER", null, true));
      HashSet favoriteForeignKeys = new HashSet(0);
      HashSet favoriteIndices = new HashSet(0);
      TableInfo favoriteExpected = new TableInfo("favorite", favoriteColumns, favoriteForeignKeys, favoriteIndices);
      TableInfo favoriteFound = TableInfo.read(db, "favorite");
      if (!favoriteExpected.equals(favoriteFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "favorite(com.melrobex.tempus.model.Favorite).\n Expected:\n" + favoriteExpected + "\n Found:\n" + favoriteFound);
      }

      // 41 columns. This set lacks sampling_rate, bit_depth and album_artist but adds stream_id,
      // stream_url and timestamp, so it cannot be copied from the queue map as is.
      HashMap sessionMediaItemColumns = new HashMap(41);
      // The autoincrement `index` column is expected as INTEGER at key position 1 and NOT NULL.
      sessionMediaItemColumns.put("index", new ColumnInfo(1, 1, "index", "INTEGER", null, true));
      // id is nullable in this table, so its final argument is false, unlike the other media
      // tables.
      sessionMediaItemColumns.put("id", new ColumnInfo(0, 1, "id", "TEXT", null, false));
      sessionMediaItemColumns.put("parent_id", new ColumnInfo(0, 1, "parent_id", "TEXT", null, false));
      sessionMediaItemColumns.put("is_dir", new ColumnInfo(0, 1, "is_dir", "INTEGER", null, true));
      sessionMediaItemColumns.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, false));
      sessionMediaItemColumns.put("album", new ColumnInfo(0, 1, "album", "TEXT", null, false));
      sessionMediaItemColumns.put("artist", new ColumnInfo(0, 1, "artist", "TEXT", null, false));
      sessionMediaItemColumns.put("track", new ColumnInfo(0, 1, "track", "INTEGER", null, false));
      sessionMediaItemColumns.put("year", new ColumnInfo(0, 1, "year", "INTEGER", null, false));
      sessionMediaItemColumns.put("genre", new ColumnInfo(0, 1, "genre", "TEXT", null, false));
      sessionMediaItemColumns.put("cover_art_id", new ColumnInfo(0, 1, "cover_art_id", "TEXT", null, false));
      sessionMediaItemColumns.put("size", new ColumnInfo(0, 1, "size", "INTEGER", null, false));
      sessionMediaItemColumns.put("content_type", new ColumnInfo(0, 1, "content_type", "TEXT", null, false));
      sessionMediaItemColumns.put("suffix", new ColumnInfo(0, 1, "suffix", "TEXT", null, false));
      sessionMediaItemColumns.put("transcoding_content_type", new ColumnInfo(0, 1, "transcoding_content_type", "TEXT", null, false));
      sessionMediaItemColumns.put("transcoded_suffix", new ColumnInfo(0, 1, "transcoded_suffix", "TEXT", null, false));
      sessionMediaItemColumns.put("duration", new ColumnInfo(0, 1, "duration", "INTEGER", null, false));
      sessionMediaItemColumns.put("bitrate", new ColumnInfo(0, 1, "bitrate", "INTEGER", null, false));
      sessionMediaItemColumns.put("path", new ColumnInfo(0, 1, "path", "TEXT", null, false));
      sessionMediaItemColumns.put("is_video", new ColumnInfo(0, 1, "is_video", "INTEGER", null, true));
      sessionMediaItemColumns.put("user_rating", new ColumnInfo(0, 1, "user_rating", "INTEGER", null, false));
      sessionMediaItemColumns.put("average_rating", new ColumnInfo(0, 1, "average_rating", "REAL", null, false));
      sessionMediaItemColumns.put("play_count", new ColumnInfo(0, 1, "play_count", "INTEGER", null, false));
      sessionMediaItemColumns.put("disc_number", new ColumnInfo(0, 1, "disc_number", "INTEGER", null, false));
      sessionMediaItemColumns.put("created", new ColumnInfo(0, 1, "created", "INTEGER", null, false));
      sessionMediaItemColumns.put("starred", new ColumnInfo(0, 1, "starred", "INTEGER", null, false));
      sessionMediaItemColumns.put("album_id", new ColumnInfo(0, 1, "album_id", "TEXT", null, false));
      sessionMediaItemColumns.put("artist_id", new ColumnInfo(0, 1, "artist_id", "TEXT", null, false));
      sessionMediaItemColumns.put("type", new ColumnInfo(0, 1, "type", "TEXT", null, false));
      sessionMediaItemColumns.put("bookmark_position", new ColumnInfo(0, 1, "bookmark_position", "INTEGER", null, false));
      sessionMediaItemColumns.put("original_width", new ColumnInfo(0, 1, "original_width", "INTEGER", null, false));
      sessionMediaItemColumns.put("original_height", new ColumnInfo(0, 1, "original_height", "INTEGER", null, false));
      sessionMediaItemColumns.put("stream_id", new ColumnInfo(0, 1, "stream_id", "TEXT", null, false));
      sessionMediaItemColumns.put("stream_url", new ColumnInfo(0, 1, "stream_url", "TEXT", null, false));
      // timestamp is nullable here, unlike chronology, where it is NOT NULL.
      sessionMediaItemColumns.put("timestamp", new ColumnInfo(0, 1, "timestamp", "INTEGER", null, false));
      sessionMediaItemColumns.put("rg_track_gain", new ColumnInfo(0, 1, "rg_track_gain", "REAL", null, false));
      sessionMediaItemColumns.put("rg_album_gain", new ColumnInfo(0, 1, "rg_album_gain", "REAL", null, false));
      sessionMediaItemColumns.put("rg_track_peak", new ColumnInfo(0, 1, "rg_track_peak", "REAL", null, false));
      sessionMediaItemColumns.put("rg_album_peak", new ColumnInfo(0, 1, "rg_album_peak", "REAL", null, false));
      sessionMediaItemColumns.put("rg_base_gain", new ColumnInfo(0, 1, "rg_base_gain", "REAL", null, false));
      sessionMediaItemColumns.put("rg_fallback_gain", new ColumnInfo(0, 1, "rg_fallback_gain", "REAL", null, false));
      HashSet sessionMediaItemForeignKeys = new HashSet(0);
      HashSet sessionMediaItemIndices = new HashSet(0);
      // The name string must be session_media_item exactly, since it is used both in the expected
      // description and in the read below.
      TableInfo sessionMediaItemExpected =
         new TableInfo("session_media_item", sessionMediaItemColumns, sessionMediaItemForeignKeys, sessionMediaItemIndices);
      TableInfo sessionMediaItemFound = TableInfo.read(db, "session_media_item");
      // Failure here means the first six tables already passed.
      if (!sessionMediaItemExpected.equals(sessionMediaItemFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "session_media_item(com.melrobex.tempus.model.SessionMediaItem).\n Expected:\n" + sessionMediaItemExpected + "\n Found:\n" + sessionMediaItemFound
         );
      }

      // Twelve columns, matching the playlist CREATE statement.
      HashMap playlistColumns = new HashMap(12);
      playlistColumns.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
      playlistColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, false));
      playlistColumns.put("duration", new ColumnInfo(0, 1, "duration", "INTEGER", null, true));
      playlistColumns.put("coverArt", new ColumnInfo(0, 1, "coverArt", "TEXT", null, false));
      playlistColumns.put("comment", new ColumnInfo(0, 1, "comment", "TEXT", null, false));
      playlistColumns.put("owner", new ColumnInfo(0, 1, "owner", "TEXT", null, false));
      // isUniversal is an INTEGER column with no NOT NULL, so the expected entry allows null.
      playlistColumns.put("isUniversal", new ColumnInfo(0, 1, "isUniversal", "INTEGER", null, false));
      // songCount is NOT NULL with default "0", the same pairing used for lastPlayed below.
      playlistColumns.put("songCount", new ColumnInfo(0, 1, "songCount", "INTEGER", "0", true));
      playlistColumns.put("created", new ColumnInfo(0, 1, "created", "INTEGER", null, false));
      playlistColumns.put("changed", new ColumnInfo(0, 1, "changed", "INTEGER", null, false));
      playlistColumns.put("lastPlayed", new ColumnInfo(0, 1, "lastPlayed", "INTEGER", "0", true));
      playlistColumns.put("allowedUsers", new ColumnInfo(0, 1, "allowedUsers", "TEXT", null, false));
      HashSet playlistForeignKeys = new HashSet(0);
      HashSet playlistIndices = new HashSet(0);
      TableInfo playlistExpected = new TableInfo("playlist", playlistColumns, playlistForeignKeys, playlistIndices);
      // playlist is read here; playlist_song, which refers to it, is checked further down.
      TableInfo playlistFound = TableInfo.read(db, "playlist");
      if (!playlistExpected.equals(playlistFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "playlist(com.melrobex.tempus.subsonic.models.Playlist).\n Expected:\n" + playlistExpected + "\n Found:\n" + playlistFound);
      }

      // One-column map; playlistId is both the only column and the key.
      HashMap pinnedPlaylistColumns = new HashMap(1);
      pinnedPlaylistColumns.put("playlistId", new ColumnInfo(1, 1, "playlistId", "TEXT", null, true));
      HashSet pinnedPlaylistForeignKeys = new HashSet(0);
      HashSet pinnedPlaylistIndices = new HashSet(0);
      TableInfo pinnedPlaylistExpected = new TableInfo("pinned_playlist", pinnedPlaylistColumns, pinnedPlaylistForeignKeys, pinnedPlaylistIndices);
      TableInfo pinnedPlaylistFound = TableInfo.read(db, "pinned_playlist");
      if (!pinnedPlaylistExpected.equals(pinnedPlaylistFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "pinned_playlist(com.melrobex.tempus.model.PinnedPlaylist).\n Expected:\n" + pinnedPlaylistExpected + "\n Found:\n" + pinnedPlaylistFound
         );
      }

      // Six columns; song_id is the key.
      HashMap lyricsCacheColumns = new HashMap(6);
      lyricsCacheColumns.put("song_id", new ColumnInfo(1, 1, "song_id", "TEXT", null, true));
      lyricsCacheColumns.put("artist", new ColumnInfo(0, 1, "artist", "TEXT", null, false));
      lyricsCacheColumns.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, false));
      lyricsCacheColumns.put("lyrics", new ColumnInfo(0, 1, "lyrics", "TEXT", null, false));
      lyricsCacheColumns.put("structured_lyrics", new ColumnInfo(0, 1, "structured_lyrics", "TEXT", null, false));
      // updated_at is the only required non-key column in lyrics_cache.
      lyricsCacheColumns.put("updated_at", new ColumnInfo(0, 1, "updated_at", "INTEGER", null, true));
      HashSet lyricsCacheForeignKeys = new HashSet(0);
      HashSet lyricsCacheIndices = new HashSet(0);
      TableInfo lyricsCacheExpected = new TableInfo("lyrics_cache", lyricsCacheColumns, lyricsCacheForeignKeys, lyricsCacheIndices);
      TableInfo lyricsCacheFound = TableInfo.read(db, "lyrics_cache");
      if (!lyricsCacheExpected.equals(lyricsCacheFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "lyrics_cache(com.melrobex.tempus.model.LyricsCache).\n Expected:\n" + lyricsCacheExpected + "\n Found:\n" + lyricsCacheFound);
      }

      // Six columns, matching internet_radio_station_cache.
      HashMap radioCacheColumns = new HashMap(6);
      radioCacheColumns.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
      radioCacheColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, false));
      radioCacheColumns.put("stream_url", new ColumnInfo(0, 1, "stream_url", "TEXT", null, false));
      radioCacheColumns.put("home_page_url", new ColumnInfo(0, 1, "home_page_url", "TEXT", null, false));
      // Required column whose expected default keeps the same single-quoted text as the CREATE
      // statement.
      radioCacheColumns.put("source", new ColumnInfo(0, 1, "source", "TEXT", "'subsonic'", true));
      radioCacheColumns.put("cover_art_url", new ColumnInfo(0, 1, "cover_art_url", "TEXT", null, false));
      HashSet radioCacheForeignKeys = new HashSet(0);
      HashSet radioCacheIndices = new HashSet(0);
      TableInfo radioCacheExpected = new TableInfo("internet_radio_station_cache", radioCacheColumns, radioCacheForeignKeys, radioCacheIndices);
      // The same long table name is used for the expected description and for the read.
      TableInfo radioCacheFound = TableInfo.read(db, "internet_radio_station_cache");
      if (!radioCacheExpected.equals(radioCacheFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "internet_radio_station_cache(com.melrobex.tempus.model.InternetRadioStationCache).\n Expected:\n"
               + radioCacheExpected
               + "\n Found:\n"
               + radioCacheFound
         );
      }

      // Ten columns. Two of them form the composite key.
      HashMap playlistSongColumns = new HashMap(10);
      // playlist_id is the first part of the key, position 1.
      playlistSongColumns.put("playlist_id", new ColumnInfo(1, 1, "playlist_id", "TEXT", null, true));
      // id is the second part, position 2. The order must follow PRIMARY KEY(`playlist_id`, `id`).
      playlistSongColumns.put("id", new ColumnInfo(2, 1, "id", "TEXT", null, true));
      playlistSongColumns.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, false));
      playlistSongColumns.put("artist", new ColumnInfo(0, 1, "artist", "TEXT", null, false));
      playlistSongColumns.put("album", new ColumnInfo(0, 1, "album", "TEXT", null, false));
      playlistSongColumns.put("track", new ColumnInfo(0, 1, "track", "INTEGER", null, false));
      playlistSongColumns.put("cover_art_id", new ColumnInfo(0, 1, "cover_art_id", "TEXT", null, false));
      playlistSongColumns.put("duration", new ColumnInfo(0, 1, "duration", "INTEGER", null, false));
      playlistSongColumns.put("album_id", new ColumnInfo(0, 1, "album_id", "TEXT", null, false));
      playlistSongColumns.put("artist_id", new ColumnInfo(0, 1, "artist_id", "TEXT", null, false));
      // The one expected foreign key, matching the FOREIGN KEY clause in createAllTables.
      HashSet playlistSongForeignKeys = new HashSet(1);
      // Arguments are the referenced table, the ON DELETE and ON UPDATE actions, the local
      // columns, and the referenced columns, which here are playlist_id pointing at playlist.id.
      playlistSongForeignKeys.add(
         new ForeignKey("playlist", "NO ACTION", "NO ACTION", Arrays.asList("playlist_id"), Arrays.asList("id"))
      );
      // The one expected index, mirroring the CREATE INDEX statement.
      HashSet playlistSongIndices = new HashSet(1);
      // Non-unique index on playlist_id alone. The single "ASC" entry is the column's order, since
      // the CREATE INDEX gives none and SQLite orders ascending by default.
      playlistSongIndices.add(
         new Index("index_playlist_song_playlist_id", false, Arrays.asList("playlist_id"), Arrays.asList("ASC"))
      );
      TableInfo playlistSongExpected = new TableInfo("playlist_song", playlistSongColumns, playlistSongForeignKeys, playlistSongIndices);
      // The comparison for this table also covers the foreign key and index sets built above.
      TableInfo playlistSongFound = TableInfo.read(db, "playlist_song");
      if (!playlistSongExpected.equals(playlistSongFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "playlist_song(com.melrobex.tempus.model.PlaylistSong).\n Expected:\n" + playlistSongExpected + "\n Found:\n" + playlistSongFound
         );
      }

      // Two columns, both part of the key.
      HashMap syncedPlaylistColumns = new HashMap(2);
      // playlistId is key position 1 and serverId is position 2, following PRIMARY
      // KEY(`playlistId`, `serverId`).
      syncedPlaylistColumns.put("playlistId", new ColumnInfo(1, 1, "playlistId", "TEXT", null, true));
      syncedPlaylistColumns.put("serverId", new ColumnInfo(2, 1, "serverId", "TEXT", null, true));
      HashSet syncedPlaylistForeignKeys = new HashSet(0);
      HashSet syncedPlaylistIndices = new HashSet(0);
      TableInfo syncedPlaylistExpected = new TableInfo("synced_playlist", syncedPlaylistColumns, syncedPlaylistForeignKeys, syncedPlaylistIndices);
      TableInfo syncedPlaylistFound = TableInfo.read(db, "synced_playlist");
      // synced_playlist is the last table checked before the success result.
      if (!syncedPlaylistExpected.equals(syncedPlaylistFound)) {
         return new RoomOpenDelegate.ValidationResult(false, "synced_playlist(com.melrobex.tempus.model.SyncedPlaylist).\n Expected:\n" + syncedPlaylistExpected + "\n Found:\n" + syncedPlaylistFound
         );
      }

      // Reached only after all thirteen comparisons pass. No message is attached on success.
      return new RoomOpenDelegate.ValidationResult(true, (String)null);
   }
}
