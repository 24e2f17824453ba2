/*
 * Finds the most-played tracks of one server within a time window in a chronology table and
 * rebuilds each row as a Chronology object. The constructor only captures the DAO, the range
 * [startTime, endTime) and the server id. invoke is called later with a SupportDatabase
 * connection: it prepares the query, binds those three values, resolves every column index once,
 * then walks the cursor building one object per row. The cursor is closed in a finally block
 * whether mapping succeeds or throws.
 */
package unnamed;

import com.melrobex.tempus.model.Chronology;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.ReplayGainInfo;

import java.util.ArrayList;

/**
 * Holds query parameters only; no database work happens until invoke runs.
 */
public final class ChronologyQuery implements DatabaseTask {
    public final ChronologyDao database;
    public final String serverId;
    /**
     * Inclusive lower bound of the timestamp range, bound to the first placeholder.
     */
    public final long startTime;
    /**
     * Exclusive upper bound, bound to the second placeholder; equal bounds give an empty list.
     */
    public final long endTime;

    /**
     * Parameter order is DAO, start, end, server, which differs from the field declaration order.
     */
    public ChronologyQuery(ChronologyDao cacheEntry, long j, long j2, String str) {
        this.database = cacheEntry;
        this.startTime = j;
        this.endTime = j2;
        this.serverId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        long j = this.startTime;
        long j2 = this.endTime;
        SupportDatabase _connection = (SupportDatabase) obj;
        Object data = this.database.database;
        // GROUP BY id collapses repeated plays of one track into one row, and ORDER BY COUNT(id)
        // DESC ranks tracks by how often they occur in the window, so a track with 5 entries comes
        // before one with 2; LIMIT 20 caps the list, and the other columns come from one row of
        // each group.
        Cursor prepare = _connection.prepare("SELECT * FROM chronology WHERE timestamp >= ? AND timestamp < ? AND server == ? GROUP BY id ORDER BY COUNT(id) DESC LIMIT 20");
        try {
            prepare.bindLong(1, j);
            prepare.bindLong(2, j2);
            String str = this.serverId;
            // A null server id is bound as SQL NULL; since a comparison with NULL using == is
            // never true in SQL, that case matches no rows.
            if (str == null) {
                prepare.bindNull(3);
            } else {
                prepare.bindText(3, str);
            }
            // Indices are resolved by name once before the loop so the per-row reads use
            // positions, which keeps the mapping correct whatever order SELECT * returns the
            // columns in.
            int columnIndex = CursorUtil.getColumnIndex(prepare, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(prepare, "timestamp");
            int columnIndex3 = CursorUtil.getColumnIndex(prepare, "server");
            int columnIndex4 = CursorUtil.getColumnIndex(prepare, "parent_id");
            int columnIndex5 = CursorUtil.getColumnIndex(prepare, "is_dir");
            int columnIndex6 = CursorUtil.getColumnIndex(prepare, "title");
            int columnIndex7 = CursorUtil.getColumnIndex(prepare, "album");
            int columnIndex8 = CursorUtil.getColumnIndex(prepare, "artist");
            int columnIndex9 = CursorUtil.getColumnIndex(prepare, "track");
            int columnIndex10 = CursorUtil.getColumnIndex(prepare, "year");
            int columnIndex11 = CursorUtil.getColumnIndex(prepare, "genre");
            int columnIndex12 = CursorUtil.getColumnIndex(prepare, "cover_art_id");
            int columnIndex13 = CursorUtil.getColumnIndex(prepare, "size");
            int columnIndex14 = CursorUtil.getColumnIndex(prepare, "content_type");
            int columnIndex15 = CursorUtil.getColumnIndex(prepare, "suffix");
            int columnIndex16 = CursorUtil.getColumnIndex(prepare, "transcoding_content_type");
            int columnIndex17 = CursorUtil.getColumnIndex(prepare, "transcoded_suffix");
            int columnIndex18 = CursorUtil.getColumnIndex(prepare, "duration");
            int columnIndex19 = CursorUtil.getColumnIndex(prepare, "bitrate");
            int columnIndex20 = CursorUtil.getColumnIndex(prepare, "sampling_rate");
            int columnIndex21 = CursorUtil.getColumnIndex(prepare, "bit_depth");
            int columnIndex22 = CursorUtil.getColumnIndex(prepare, "path");
            int columnIndex23 = CursorUtil.getColumnIndex(prepare, "is_video");
            int columnIndex24 = CursorUtil.getColumnIndex(prepare, "user_rating");
            int columnIndex25 = CursorUtil.getColumnIndex(prepare, "average_rating");
            int columnIndex26 = CursorUtil.getColumnIndex(prepare, "play_count");
            int columnIndex27 = CursorUtil.getColumnIndex(prepare, "disc_number");
            int columnIndex28 = CursorUtil.getColumnIndex(prepare, "created");
            int columnIndex29 = CursorUtil.getColumnIndex(prepare, "starred");
            int columnIndex30 = CursorUtil.getColumnIndex(prepare, "album_id");
            int columnIndex31 = CursorUtil.getColumnIndex(prepare, "artist_id");
            int columnIndex32 = CursorUtil.getColumnIndex(prepare, "type");
            int columnIndex33 = CursorUtil.getColumnIndex(prepare, "bookmark_position");
            int columnIndex34 = CursorUtil.getColumnIndex(prepare, "original_width");
            int columnIndex35 = CursorUtil.getColumnIndex(prepare, "original_height");
            int columnIndex36 = CursorUtil.getColumnIndex(prepare, "album_artist");
            int columnIndex37 = CursorUtil.getColumnIndex(prepare, "rg_track_gain");
            int columnIndex38 = CursorUtil.getColumnIndex(prepare, "rg_album_gain");
            int columnIndex39 = CursorUtil.getColumnIndex(prepare, "rg_track_peak");
            int columnIndex40 = CursorUtil.getColumnIndex(prepare, "rg_album_peak");
            int columnIndex41 = CursorUtil.getColumnIndex(prepare, "rg_base_gain");
            int columnIndex42 = CursorUtil.getColumnIndex(prepare, "rg_fallback_gain");
            ArrayList arrayList = new ArrayList();
            // Each iteration maps one row; the loop ends when moveToNext returns false, so no
            // matching rows gives an empty list.
            while (prepare.moveToNext()) {
                // Nullable columns are checked with isNull first so SQL NULL becomes Java null.
                String string = prepare.isNull(columnIndex) ? null : prepare.getString(columnIndex);
                // The timestamp is read as a plain long with no null check.
                long j3 = prepare.getLong(columnIndex2);
                String string2 = prepare.isNull(columnIndex3) ? null : prepare.getString(columnIndex3);
                // Replay gain stays null when every gain column is null.
                ReplayGainInfo replayGainInfo;
                if (prepare.isNull(columnIndex37) && prepare.isNull(columnIndex38) && prepare.isNull(columnIndex39) && prepare.isNull(columnIndex40) && prepare.isNull(columnIndex41) && prepare.isNull(columnIndex42)) {
                    replayGainInfo = null;
                } else {
                    // Each gain value is read as a double and narrowed to float, passed in column
                    // order track gain, album gain, track peak, album peak, base gain, fallback
                    // gain; a single non-null column, for example rg_track_gain = -6.5, still
                    // yields an object holding -6.5 and five nulls.
                    replayGainInfo = new ReplayGainInfo(prepare.isNull(columnIndex37) ? null : Float.valueOf((float) prepare.getDouble(columnIndex37)), prepare.isNull(columnIndex38) ? null : Float.valueOf((float) prepare.getDouble(columnIndex38)), prepare.isNull(columnIndex39) ? null : Float.valueOf((float) prepare.getDouble(columnIndex39)), prepare.isNull(columnIndex40) ? null : Float.valueOf((float) prepare.getDouble(columnIndex40)), prepare.isNull(columnIndex41) ? null : Float.valueOf((float) prepare.getDouble(columnIndex41)), prepare.isNull(columnIndex42) ? null : Float.valueOf((float) prepare.getDouble(columnIndex42)));
                }
                // The constructor takes id, timestamp and server; every other field is set one by
                // one through the Child-typed reference.
                Child chronology = new Chronology(string, j3, string2);
                chronology.setParentId(prepare.isNull(columnIndex4) ? null : prepare.getString(columnIndex4));
                // Booleans are stored as integers with no null check: any non-zero value means
                // true, so 1 and 2 both give true; is_video below works the same way.
                chronology.setDir(((int) prepare.getLong(columnIndex5)) != 0);
                chronology.setTitle(prepare.isNull(columnIndex6) ? null : prepare.getString(columnIndex6));
                chronology.setAlbum(prepare.isNull(columnIndex7) ? null : prepare.getString(columnIndex7));
                chronology.setArtist(prepare.isNull(columnIndex8) ? null : prepare.getString(columnIndex8));
                // Integer columns are read as long and cast to int, so a stored value above
                // Integer.MAX_VALUE wraps, for example 2147483648 becomes -2147483648.
                chronology.setTrack(prepare.isNull(columnIndex9) ? null : Integer.valueOf((int) prepare.getLong(columnIndex9)));
                chronology.setYear(prepare.isNull(columnIndex10) ? null : Integer.valueOf((int) prepare.getLong(columnIndex10)));
                chronology.setGenre(prepare.isNull(columnIndex11) ? null : prepare.getString(columnIndex11));
                chronology.setCoverArtId(prepare.isNull(columnIndex12) ? null : prepare.getString(columnIndex12));
                // size, play_count and bookmark_position keep the full long range instead of
                // narrowing.
                chronology.setSize(prepare.isNull(columnIndex13) ? null : Long.valueOf(prepare.getLong(columnIndex13)));
                chronology.setContentType(prepare.isNull(columnIndex14) ? null : prepare.getString(columnIndex14));
                chronology.setSuffix(prepare.isNull(columnIndex15) ? null : prepare.getString(columnIndex15));
                chronology.setTranscodedContentType(prepare.isNull(columnIndex16) ? null : prepare.getString(columnIndex16));
                chronology.setTranscodedSuffix(prepare.isNull(columnIndex17) ? null : prepare.getString(columnIndex17));
                chronology.setDuration(prepare.isNull(columnIndex18) ? null : Integer.valueOf((int) prepare.getLong(columnIndex18)));
                chronology.setBitrate(prepare.isNull(columnIndex19) ? null : Integer.valueOf((int) prepare.getLong(columnIndex19)));
                chronology.setSamplingRate(prepare.isNull(columnIndex20) ? null : Integer.valueOf((int) prepare.getLong(columnIndex20)));
                chronology.setBitDepth(prepare.isNull(columnIndex21) ? null : Integer.valueOf((int) prepare.getLong(columnIndex21)));
                chronology.setPath(prepare.isNull(columnIndex22) ? null : prepare.getString(columnIndex22));
                chronology.setVideo(((int) prepare.getLong(columnIndex23)) != 0);
                chronology.setUserRating(prepare.isNull(columnIndex24) ? null : Integer.valueOf((int) prepare.getLong(columnIndex24)));
                chronology.setAverageRating(prepare.isNull(columnIndex25) ? null : Double.valueOf(prepare.getDouble(columnIndex25)));
                chronology.setPlayCount(prepare.isNull(columnIndex26) ? null : Long.valueOf(prepare.getLong(columnIndex26)));
                chronology.setDiscNumber(prepare.isNull(columnIndex27) ? null : Integer.valueOf((int) prepare.getLong(columnIndex27)));
                // created and starred are stored as numbers and turned into dates by
                // DateConverter; a NULL column passes null to the converter.
                chronology.setCreated(DateConverter.toDate(prepare.isNull(columnIndex28) ? null : Long.valueOf(prepare.getLong(columnIndex28))));
                chronology.setStarred(DateConverter.toDate(prepare.isNull(columnIndex29) ? null : Long.valueOf(prepare.getLong(columnIndex29))));
                chronology.setAlbumId(prepare.isNull(columnIndex30) ? null : prepare.getString(columnIndex30));
                chronology.setArtistId(prepare.isNull(columnIndex31) ? null : prepare.getString(columnIndex31));
                chronology.setType(prepare.isNull(columnIndex32) ? null : prepare.getString(columnIndex32));
                chronology.setBookmarkPosition(prepare.isNull(columnIndex33) ? null : Long.valueOf(prepare.getLong(columnIndex33)));
                chronology.setOriginalWidth(prepare.isNull(columnIndex34) ? null : Integer.valueOf((int) prepare.getLong(columnIndex34)));
                chronology.setOriginalHeight(prepare.isNull(columnIndex35) ? null : Integer.valueOf((int) prepare.getLong(columnIndex35)));
                chronology.setAlbumArtist(prepare.isNull(columnIndex36) ? null : prepare.getString(columnIndex36));
                // The replay gain built at the top of the iteration is attached last, after all
                // plain columns.
                chronology.setReplayGain(replayGainInfo);
                arrayList.add(chronology);
            }
            return arrayList;
        } finally {
            // Closing in finally releases the prepared statement even when a read or a setter
            // throws partway through the loop.
            prepare.close();
        }
    }
}
