/*
 * Reads locally stored playlists in a caller-chosen order and maps each row to a Playlist. Both
 * variants run the same join against pinned_playlist, binding the order type into every CASE
 * placeholder. Variant 0 also caps the result at 20 rows, while every other variant returns all
 * rows. invoke takes the database as its argument, prepares the statement, steps through the rows
 * and closes the statement in a finally block, so it is released even when reading a row throws.
 */
package unnamed;

import com.melrobex.tempus.subsonic.models.Playlist;

import java.util.ArrayList;

public final class PlaylistQuery implements DatabaseTask {
    public final int variant;
    public final PlaylistDaoImpl dao;
    /**
     * Expected to be one of the ORDER_BY_ constants in the query, or null; any other value matches
     * no CASE and so applies no sort key.
     */
    public final String orderType;

    public PlaylistQuery(PlaylistDaoImpl playlistDaoImpl, String str, int i) {
        this.variant = i;
        this.dao = playlistDaoImpl;
        this.orderType = str;
    }

    /**
     * Builds the playlist list for the given SupportDatabase and returns an ArrayList of Playlist
     * in query order.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                SupportDatabase supportDatabase = (SupportDatabase) obj;
                PlaylistDaoImpl playlistDaoImpl = this.dao;
                playlistDaoImpl.getClass();
                // Each CASE yields a value only when the bound order type equals its constant, and
                // NULL for every row otherwise, so only the matching key sorts the rows. For
                // example, ORDER_BY_NAME makes the third CASE return p.name and sort ascending
                // while the others add nothing. ORDER_BY_BOTH sorts by the larger of lastPlayed
                // and changed, counting a missing changed as 0. isPinned is 1 when a
                // pinned_playlist row joins and 0 otherwise.
                Cursor statement = supportDatabase.prepare("SELECT p.*, (pp.playlistId IS NOT NULL) AS isPinned FROM playlist p LEFT JOIN pinned_playlist pp ON p.id = pp.playlistId ORDER BY CASE WHEN ? = 'ORDER_BY_RANDOM' THEN RANDOM() END ASC, CASE WHEN ? = 'ORDER_BY_PINNED' THEN pp.playlistId IS NOT NULL END DESC, CASE WHEN ? = 'ORDER_BY_NAME' THEN p.name END ASC, CASE WHEN ? = 'ORDER_BY_DATE' THEN p.created END DESC, CASE WHEN ? = 'ORDER_BY_SONGS' THEN p.songCount END DESC, CASE WHEN ? = 'ORDER_BY_LAST_PLAYED' THEN p.lastPlayed END DESC, CASE WHEN ? = 'ORDER_BY_LAST_UPDATED' THEN p.changed END DESC, CASE WHEN ? = 'ORDER_BY_BOTH' THEN MAX(p.lastPlayed, IFNULL(p.changed, 0)) END DESC LIMIT ?");
                try {
                    // Every CASE placeholder receives the same order type.
                    String str = this.orderType;
                    // Placeholders are numbered from 1. A null order type is bound as SQL NULL,
                    // which equals none of the constants, so no CASE applies.
                    if (str == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str);
                    }
                    if (str == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, str);
                    }
                    if (str == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindText(3, str);
                    }
                    if (str == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindText(4, str);
                    }
                    if (str == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindText(5, str);
                    }
                    if (str == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindText(6, str);
                    }
                    if (str == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindText(7, str);
                    }
                    if (str == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindText(8, str);
                    }
                    // Placeholder 9 is the LIMIT, so at most 20 playlists come back.
                    statement.bindLong(9, 20L);
                    // Column positions are looked up by name once, before stepping, and reused for
                    // every row.
                    int idIndex = CursorUtil.getColumnIndex(statement, "id");
                    int nameIndex = CursorUtil.getColumnIndex(statement, "name");
                    int durationIndex = CursorUtil.getColumnIndex(statement, "duration");
                    int coverArtIndex = CursorUtil.getColumnIndex(statement, "coverArt");
                    int commentIndex = CursorUtil.getColumnIndex(statement, "comment");
                    int ownerIndex = CursorUtil.getColumnIndex(statement, "owner");
                    int universalIndex = CursorUtil.getColumnIndex(statement, "isUniversal");
                    int songCountIndex = CursorUtil.getColumnIndex(statement, "songCount");
                    int createdIndex = CursorUtil.getColumnIndex(statement, "created");
                    int changedIndex = CursorUtil.getColumnIndex(statement, "changed");
                    int lastPlayedIndex = CursorUtil.getColumnIndex(statement, "lastPlayed");
                    int allowedUsersIndex = CursorUtil.getColumnIndex(statement, "allowedUsers");
                    // Rows are appended in cursor order, so the list keeps the SQL sort.
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // Text columns are checked with isNull so a SQL NULL becomes a Java null;
                        // duration is read directly with getLong.
                        String id = statement.isNull(idIndex) ? null : statement.getString(idIndex);
                        String name = statement.isNull(nameIndex) ? null : statement.getString(nameIndex);
                        long duration = statement.getLong(durationIndex);
                        String coverArt = statement.isNull(coverArtIndex) ? null : statement.getString(coverArtIndex);
                        // A Playlist is built from id, name, duration and coverArt, and the
                        // remaining columns are applied through setters.
                        Playlist playlist = new Playlist(id, name, duration, coverArt);
                        playlist.setComment(statement.isNull(commentIndex) ? null : statement.getString(commentIndex));
                        playlist.setOwner(statement.isNull(ownerIndex) ? null : statement.getString(ownerIndex));
                        // isUniversal is stored as an integer: NULL stays null, 0 becomes false
                        // and any other value becomes true, so 1 gives Boolean.TRUE.
                        Integer universal = statement.isNull(universalIndex) ? null : Integer.valueOf((int) statement.getLong(universalIndex));
                        Boolean isUniversal = universal == null ? null : Boolean.valueOf(universal.intValue() != 0);
                        playlist.setUniversal(isUniversal);
                        // songCount is narrowed from long to int by a plain cast.
                        playlist.setSongCount((int) statement.getLong(songCountIndex));
                        // created and changed are read as nullable longs and converted by
                        // DateConverter.toDate; a NULL column passes null to it.
                        playlist.setCreated(DateConverter.toDate(statement.isNull(createdIndex) ? null : Long.valueOf(statement.getLong(createdIndex))));
                        playlist.setChanged(DateConverter.toDate(statement.isNull(changedIndex) ? null : Long.valueOf(statement.getLong(changedIndex))));
                        playlist.setLastPlayed(statement.getLong(lastPlayedIndex));
                        String allowedUsers = statement.isNull(allowedUsersIndex) ? null : statement.getString(allowedUsersIndex);
                        // The allowedUsers text is turned into a list by the DAO's converters
                        // object, which is fetched again for each row.
                        CallbackHolder callbackHolder = (CallbackHolder) playlistDaoImpl.converters;
                        callbackHolder.getClass();
                        playlist.setAllowedUsers(callbackHolder.parseStringList(allowedUsers));
                        arrayList.add(playlist);
                    }
                    // An empty table yields an empty list, not null.
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement both on the normal return and when
                    // an exception is thrown.
                    statement.close();
                }
            }
            // Default variant: the same statement without LIMIT, so all stored playlists are
            // returned and only eight placeholders are bound.
            default: {
                SupportDatabase supportDatabase = (SupportDatabase) obj;
                PlaylistDaoImpl playlistDaoImpl = this.dao;
                playlistDaoImpl.getClass();
                // Same ordering rules as variant 0; only the trailing LIMIT clause is missing, so
                // there is no ninth placeholder.
                Cursor statement = supportDatabase.prepare("SELECT p.*, (pp.playlistId IS NOT NULL) AS isPinned FROM playlist p LEFT JOIN pinned_playlist pp ON p.id = pp.playlistId ORDER BY CASE WHEN ? = 'ORDER_BY_RANDOM' THEN RANDOM() END ASC, CASE WHEN ? = 'ORDER_BY_PINNED' THEN pp.playlistId IS NOT NULL END DESC, CASE WHEN ? = 'ORDER_BY_NAME' THEN p.name END ASC, CASE WHEN ? = 'ORDER_BY_DATE' THEN p.created END DESC, CASE WHEN ? = 'ORDER_BY_SONGS' THEN p.songCount END DESC, CASE WHEN ? = 'ORDER_BY_LAST_PLAYED' THEN p.lastPlayed END DESC, CASE WHEN ? = 'ORDER_BY_LAST_UPDATED' THEN p.changed END DESC, CASE WHEN ? = 'ORDER_BY_BOTH' THEN MAX(p.lastPlayed, IFNULL(p.changed, 0)) END DESC");
                try {
                    // All eight placeholders again receive the same order type, or NULL when it is
                    // null.
                    String str = this.orderType;
                    if (str == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str);
                    }
                    if (str == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, str);
                    }
                    if (str == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindText(3, str);
                    }
                    if (str == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindText(4, str);
                    }
                    if (str == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindText(5, str);
                    }
                    if (str == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindText(6, str);
                    }
                    if (str == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindText(7, str);
                    }
                    if (str == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindText(8, str);
                    }
                    // The row mapping below matches variant 0 column for column, so a schema
                    // change must be applied to both branches.
                    int idIndex = CursorUtil.getColumnIndex(statement, "id");
                    int nameIndex = CursorUtil.getColumnIndex(statement, "name");
                    int durationIndex = CursorUtil.getColumnIndex(statement, "duration");
                    int coverArtIndex = CursorUtil.getColumnIndex(statement, "coverArt");
                    int commentIndex = CursorUtil.getColumnIndex(statement, "comment");
                    int ownerIndex = CursorUtil.getColumnIndex(statement, "owner");
                    int universalIndex = CursorUtil.getColumnIndex(statement, "isUniversal");
                    int songCountIndex = CursorUtil.getColumnIndex(statement, "songCount");
                    int createdIndex = CursorUtil.getColumnIndex(statement, "created");
                    int changedIndex = CursorUtil.getColumnIndex(statement, "changed");
                    int lastPlayedIndex = CursorUtil.getColumnIndex(statement, "lastPlayed");
                    int allowedUsersIndex = CursorUtil.getColumnIndex(statement, "allowedUsers");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String id = statement.isNull(idIndex) ? null : statement.getString(idIndex);
                        String name = statement.isNull(nameIndex) ? null : statement.getString(nameIndex);
                        long duration = statement.getLong(durationIndex);
                        String coverArt = statement.isNull(coverArtIndex) ? null : statement.getString(coverArtIndex);
                        Playlist playlist = new Playlist(id, name, duration, coverArt);
                        playlist.setComment(statement.isNull(commentIndex) ? null : statement.getString(commentIndex));
                        playlist.setOwner(statement.isNull(ownerIndex) ? null : statement.getString(ownerIndex));
                        Integer universal = statement.isNull(universalIndex) ? null : Integer.valueOf((int) statement.getLong(universalIndex));
                        Boolean isUniversal = universal == null ? null : Boolean.valueOf(universal.intValue() != 0);
                        playlist.setUniversal(isUniversal);
                        playlist.setSongCount((int) statement.getLong(songCountIndex));
                        playlist.setCreated(DateConverter.toDate(statement.isNull(createdIndex) ? null : Long.valueOf(statement.getLong(createdIndex))));
                        playlist.setChanged(DateConverter.toDate(statement.isNull(changedIndex) ? null : Long.valueOf(statement.getLong(changedIndex))));
                        playlist.setLastPlayed(statement.getLong(lastPlayedIndex));
                        String allowedUsers = statement.isNull(allowedUsersIndex) ? null : statement.getString(allowedUsersIndex);
                        CallbackHolder callbackHolder = (CallbackHolder) playlistDaoImpl.converters;
                        callbackHolder.getClass();
                        playlist.setAllowedUsers(callbackHolder.parseStringList(allowedUsers));
                        arrayList.add(playlist);
                    }
                    // As in variant 0, the list keeps cursor order and is empty rather than null
                    // when no rows exist.
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
