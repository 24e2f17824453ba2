/*
 * Maps rows of the queue table into Queue objects through the SupportDatabase given to invoke. The
 * kind chosen at construction selects the reader. One reader fetches at most one row, newest
 * last_play first, and returns a Queue or null. The other fetches every row by ascending
 * track_order and returns a list. Both look up column indexes by name before reading rows, turn
 * SQL NULL into Java null for boxed fields, attach ReplayGainInfo only when some replay gain
 * column has a value, and close the cursor in a finally block.
 */
package unnamed;

import com.melrobex.tempus.model.Queue;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.ReplayGainInfo;

import java.util.ArrayList;

public final class QueueReader implements DatabaseTask {
    /**
     * Kept from construction; the queries themselves run on the SupportDatabase passed to invoke.
     */
    public final DatabaseHolder holder;
    /* 0 reads the most recently played entry, anything else reads the whole queue in track order. */
    public final int kind;

    public QueueReader(DatabaseHolder databaseHolder, int i) {
        this.kind = i;
        this.holder = databaseHolder;
    }

    /**
     * Returns the Queue for the row with the greatest last_play, or null when the table has no
     * rows. Rows tied on last_play have no defined order, so the database decides which one comes
     * back.
     */
    private final Object readLastPlayed(Object obj) throws Exception {
        ReplayGainInfo replayGain;
        // The argument must be a SupportDatabase; any other object fails here with
        // ClassCastException before a query is made.
        SupportDatabase supportDatabase = (SupportDatabase) obj;
        DatabaseHolder databaseHolder = this.holder;
        Object database = databaseHolder.database;
        // LIMIT 1 means the cursor holds zero or one row, so the single next() call below is
        // enough.
        Cursor query = supportDatabase.query("SELECT * FROM queue ORDER BY last_play DESC LIMIT 1");
        try {
            // Indexes are looked up by column name, not by position, so the mapping does not
            // depend on the column order that SELECT * yields. All 44 are looked up even when the
            // table turns out to be empty.
            int columnIndex = CursorUtil.getColumnIndex(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "track_order");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "last_play");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "playing_changed");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "stream_id");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "parent_id");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "is_dir");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "title");
            int columnIndex9 = CursorUtil.getColumnIndex(query, "album");
            int columnIndex10 = CursorUtil.getColumnIndex(query, "artist");
            int columnIndex11 = CursorUtil.getColumnIndex(query, "track");
            int columnIndex12 = CursorUtil.getColumnIndex(query, "year");
            int columnIndex13 = CursorUtil.getColumnIndex(query, "genre");
            int columnIndex14 = CursorUtil.getColumnIndex(query, "cover_art_id");
            int columnIndex15 = CursorUtil.getColumnIndex(query, "size");
            int columnIndex16 = CursorUtil.getColumnIndex(query, "content_type");
            int columnIndex17 = CursorUtil.getColumnIndex(query, "suffix");
            int columnIndex18 = CursorUtil.getColumnIndex(query, "transcoding_content_type");
            int columnIndex19 = CursorUtil.getColumnIndex(query, "transcoded_suffix");
            int columnIndex20 = CursorUtil.getColumnIndex(query, "duration");
            int columnIndex21 = CursorUtil.getColumnIndex(query, "bitrate");
            int columnIndex22 = CursorUtil.getColumnIndex(query, "sampling_rate");
            int columnIndex23 = CursorUtil.getColumnIndex(query, "bit_depth");
            int columnIndex24 = CursorUtil.getColumnIndex(query, "path");
            int columnIndex25 = CursorUtil.getColumnIndex(query, "is_video");
            int columnIndex26 = CursorUtil.getColumnIndex(query, "user_rating");
            int columnIndex27 = CursorUtil.getColumnIndex(query, "average_rating");
            int columnIndex28 = CursorUtil.getColumnIndex(query, "play_count");
            int columnIndex29 = CursorUtil.getColumnIndex(query, "disc_number");
            int columnIndex30 = CursorUtil.getColumnIndex(query, "created");
            int columnIndex31 = CursorUtil.getColumnIndex(query, "starred");
            int columnIndex32 = CursorUtil.getColumnIndex(query, "album_id");
            int columnIndex33 = CursorUtil.getColumnIndex(query, "artist_id");
            int columnIndex34 = CursorUtil.getColumnIndex(query, "type");
            int columnIndex35 = CursorUtil.getColumnIndex(query, "bookmark_position");
            int columnIndex36 = CursorUtil.getColumnIndex(query, "original_width");
            int columnIndex37 = CursorUtil.getColumnIndex(query, "original_height");
            int columnIndex38 = CursorUtil.getColumnIndex(query, "album_artist");
            int columnIndex39 = CursorUtil.getColumnIndex(query, "rg_track_gain");
            int columnIndex40 = CursorUtil.getColumnIndex(query, "rg_album_gain");
            int columnIndex41 = CursorUtil.getColumnIndex(query, "rg_track_peak");
            int columnIndex42 = CursorUtil.getColumnIndex(query, "rg_album_peak");
            int columnIndex43 = CursorUtil.getColumnIndex(query, "rg_base_gain");
            int columnIndex44 = CursorUtil.getColumnIndex(query, "rg_fallback_gain");
            // Stays null unless a row is read, which is how an empty table is reported to the
            // caller.
            Child child = null;
            if (query.next()) {
                // id and stream_id are nullable strings and reach the constructor as null when the
                // column is NULL.
                String string = query.isNull(columnIndex) ? null : query.getString(columnIndex);
                // track_order, last_play and playing_changed are read with no null check, unlike
                // most columns. track_order is also narrowed to int, so a stored 2147483648 would
                // come back as -2147483648.
                int i = (int) query.getLong(columnIndex2);
                long j = query.getLong(columnIndex3);
                long j2 = query.getLong(columnIndex4);
                String string2 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                // A ReplayGainInfo is built only when at least one of the six rg_ columns is
                // non-null. For example, a row with rg_track_gain = -6.5 and the other five NULL
                // yields ReplayGainInfo(-6.5f, null, null, null, null, null), while all six NULL
                // leaves replayGain null.
                if (query.isNull(columnIndex39) && query.isNull(columnIndex40) && query.isNull(columnIndex41) && query.isNull(columnIndex42) && query.isNull(columnIndex43) && query.isNull(columnIndex44)) {
                    replayGain = null;
                } else {
                    // Each gain or peak is read as a double and narrowed to float, so stored
                    // values keep only float precision. They are passed in the order track gain,
                    // album gain, track peak, album peak, base gain, fallback gain.
                    Float valueOf = query.isNull(columnIndex39) ? null : Float.valueOf((float) query.getDouble(columnIndex39));
                    Float valueOf2 = query.isNull(columnIndex40) ? null : Float.valueOf((float) query.getDouble(columnIndex40));
                    Float valueOf3 = query.isNull(columnIndex41) ? null : Float.valueOf((float) query.getDouble(columnIndex41));
                    Float valueOf4 = query.isNull(columnIndex42) ? null : Float.valueOf((float) query.getDouble(columnIndex42));
                    Float valueOf5 = query.isNull(columnIndex43) ? null : Float.valueOf((float) query.getDouble(columnIndex43));
                    Float valueOf6 = query.isNull(columnIndex44) ? null : Float.valueOf((float) query.getDouble(columnIndex44));
                    replayGain = new ReplayGainInfo(valueOf, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6);
                }
                // The five core columns go through the constructor; every other field is applied
                // afterward through setters.
                Queue queue = new Queue(string, i, j, j2, string2);
                queue.setParentId(query.isNull(columnIndex6) ? null : query.getString(columnIndex6));
                // Holds the is_video flag used below; it starts false and becomes true only when
                // the stored value is nonzero.
                boolean z = false;
                // is_dir is an integer flag with no null check, and any nonzero int counts as
                // true. The long is cast to int first, so a stored 4294967296, whose low 32 bits
                // are zero, reads as false.
                queue.setDir(((int) query.getLong(columnIndex7)) != 0);
                queue.setTitle(query.isNull(columnIndex8) ? null : query.getString(columnIndex8));
                queue.setAlbum(query.isNull(columnIndex9) ? null : query.getString(columnIndex9));
                queue.setArtist(query.isNull(columnIndex10) ? null : query.getString(columnIndex10));
                // Integer columns such as track, year, duration and bitrate are read as long and
                // narrowed to int. A NULL column stays null rather than defaulting to zero.
                queue.setTrack(query.isNull(columnIndex11) ? null : Integer.valueOf((int) query.getLong(columnIndex11)));
                queue.setYear(query.isNull(columnIndex12) ? null : Integer.valueOf((int) query.getLong(columnIndex12)));
                queue.setGenre(query.isNull(columnIndex13) ? null : query.getString(columnIndex13));
                queue.setCoverArtId(query.isNull(columnIndex14) ? null : query.getString(columnIndex14));
                // size keeps the full long range, unlike the fields narrowed to int.
                queue.setSize(query.isNull(columnIndex15) ? null : Long.valueOf(query.getLong(columnIndex15)));
                queue.setContentType(query.isNull(columnIndex16) ? null : query.getString(columnIndex16));
                queue.setSuffix(query.isNull(columnIndex17) ? null : query.getString(columnIndex17));
                queue.setTranscodedContentType(query.isNull(columnIndex18) ? null : query.getString(columnIndex18));
                queue.setTranscodedSuffix(query.isNull(columnIndex19) ? null : query.getString(columnIndex19));
                queue.setDuration(query.isNull(columnIndex20) ? null : Integer.valueOf((int) query.getLong(columnIndex20)));
                queue.setBitrate(query.isNull(columnIndex21) ? null : Integer.valueOf((int) query.getLong(columnIndex21)));
                queue.setSamplingRate(query.isNull(columnIndex22) ? null : Integer.valueOf((int) query.getLong(columnIndex22)));
                queue.setBitDepth(query.isNull(columnIndex23) ? null : Integer.valueOf((int) query.getLong(columnIndex23)));
                queue.setPath(query.isNull(columnIndex24) ? null : query.getString(columnIndex24));
                // Same nonzero-after-int-cast rule as is_dir, applied to is_video.
                if (((int) query.getLong(columnIndex25)) != 0) {
                    z = true;
                }
                queue.setVideo(z);
                queue.setUserRating(query.isNull(columnIndex26) ? null : Integer.valueOf((int) query.getLong(columnIndex26)));
                // average_rating stays a Double at full precision, unlike the replay gain values,
                // which are narrowed to float.
                queue.setAverageRating(query.isNull(columnIndex27) ? null : Double.valueOf(query.getDouble(columnIndex27)));
                queue.setPlayCount(query.isNull(columnIndex28) ? null : Long.valueOf(query.getLong(columnIndex28)));
                queue.setDiscNumber(query.isNull(columnIndex29) ? null : Integer.valueOf((int) query.getLong(columnIndex29)));
                // created and starred are stored as longs and turned into dates by
                // DateConverter.toDate. That converter receives null for a NULL column, so null
                // handling for these two fields rests with it.
                queue.setCreated(DateConverter.toDate(query.isNull(columnIndex30) ? null : Long.valueOf(query.getLong(columnIndex30))));
                queue.setStarred(DateConverter.toDate(query.isNull(columnIndex31) ? null : Long.valueOf(query.getLong(columnIndex31))));
                queue.setAlbumId(query.isNull(columnIndex32) ? null : query.getString(columnIndex32));
                queue.setArtistId(query.isNull(columnIndex33) ? null : query.getString(columnIndex33));
                queue.setType(query.isNull(columnIndex34) ? null : query.getString(columnIndex34));
                queue.setBookmarkPosition(query.isNull(columnIndex35) ? null : Long.valueOf(query.getLong(columnIndex35)));
                queue.setOriginalWidth(query.isNull(columnIndex36) ? null : Integer.valueOf((int) query.getLong(columnIndex36)));
                queue.setOriginalHeight(query.isNull(columnIndex37) ? null : Integer.valueOf((int) query.getLong(columnIndex37)));
                String albumArtist = null;
                if (!query.isNull(columnIndex38)) {
                    albumArtist = query.getString(columnIndex38);
                }
                queue.setAlbumArtist(albumArtist);
                // The ReplayGainInfo chosen above, possibly null, is attached last.
                queue.setReplayGain(replayGain);
                child = queue;
            }
            return child;
        } finally {
            query.close();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    return readLastPlayed(obj);
                default:
                    return readOrdered(obj);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this
            // branch ends. Checked exceptions from the readers, which declare throws Exception,
            // leave invoke unchanged rather than wrapped, although invoke declares none.
            throw sneakyThrow(throwable);
        }
    }

    /* Rethrows a checked exception unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check at run time and the original throwable is
        // thrown as is. The RuntimeException return value is never produced.
        throw (T) thrown;
    }

    /**
     * Returns a list with one Queue per row in ascending track_order. An empty table gives an
     * empty list, never null.
     */
    private final Object readOrdered(Object obj) throws Exception {
        ReplayGainInfo replayGain;
        SupportDatabase supportDatabase = (SupportDatabase) obj;
        DatabaseHolder databaseHolder = this.holder;
        Object database = databaseHolder.database;
        // Rows sharing a track_order have no defined relative order, and the list follows the
        // cursor order exactly.
        Cursor query = supportDatabase.query("SELECT * FROM queue ORDER BY track_order ASC");
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "track_order");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "last_play");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "playing_changed");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "stream_id");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "parent_id");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "is_dir");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "title");
            int columnIndex9 = CursorUtil.getColumnIndex(query, "album");
            int columnIndex10 = CursorUtil.getColumnIndex(query, "artist");
            int columnIndex11 = CursorUtil.getColumnIndex(query, "track");
            int columnIndex12 = CursorUtil.getColumnIndex(query, "year");
            int columnIndex13 = CursorUtil.getColumnIndex(query, "genre");
            int columnIndex14 = CursorUtil.getColumnIndex(query, "cover_art_id");
            int columnIndex15 = CursorUtil.getColumnIndex(query, "size");
            int columnIndex16 = CursorUtil.getColumnIndex(query, "content_type");
            int columnIndex17 = CursorUtil.getColumnIndex(query, "suffix");
            int columnIndex18 = CursorUtil.getColumnIndex(query, "transcoding_content_type");
            int columnIndex19 = CursorUtil.getColumnIndex(query, "transcoded_suffix");
            int columnIndex20 = CursorUtil.getColumnIndex(query, "duration");
            int columnIndex21 = CursorUtil.getColumnIndex(query, "bitrate");
            int columnIndex22 = CursorUtil.getColumnIndex(query, "sampling_rate");
            int columnIndex23 = CursorUtil.getColumnIndex(query, "bit_depth");
            int columnIndex24 = CursorUtil.getColumnIndex(query, "path");
            int columnIndex25 = CursorUtil.getColumnIndex(query, "is_video");
            int columnIndex26 = CursorUtil.getColumnIndex(query, "user_rating");
            int columnIndex27 = CursorUtil.getColumnIndex(query, "average_rating");
            int columnIndex28 = CursorUtil.getColumnIndex(query, "play_count");
            int columnIndex29 = CursorUtil.getColumnIndex(query, "disc_number");
            int columnIndex30 = CursorUtil.getColumnIndex(query, "created");
            int columnIndex31 = CursorUtil.getColumnIndex(query, "starred");
            int columnIndex32 = CursorUtil.getColumnIndex(query, "album_id");
            int columnIndex33 = CursorUtil.getColumnIndex(query, "artist_id");
            int columnIndex34 = CursorUtil.getColumnIndex(query, "type");
            int columnIndex35 = CursorUtil.getColumnIndex(query, "bookmark_position");
            int columnIndex36 = CursorUtil.getColumnIndex(query, "original_width");
            int columnIndex37 = CursorUtil.getColumnIndex(query, "original_height");
            int columnIndex38 = CursorUtil.getColumnIndex(query, "album_artist");
            int columnIndex39 = CursorUtil.getColumnIndex(query, "rg_track_gain");
            int columnIndex40 = CursorUtil.getColumnIndex(query, "rg_album_gain");
            int columnIndex41 = CursorUtil.getColumnIndex(query, "rg_track_peak");
            int columnIndex42 = CursorUtil.getColumnIndex(query, "rg_album_peak");
            int columnIndex43 = CursorUtil.getColumnIndex(query, "rg_base_gain");
            int columnIndex44 = CursorUtil.getColumnIndex(query, "rg_fallback_gain");
            // Filled in cursor order; each row becomes a new Queue, and rows with duplicate ids
            // are not merged.
            ArrayList arrayList3 = new ArrayList();
            // Each pass maps one row by the same rules as readLastPlayed, so a change to one
            // mapping must be made in both methods to keep them in step.
            while (query.next()) {
                String string = query.isNull(columnIndex) ? null : query.getString(columnIndex);
                // As in the single-row reader, these three columns are read without null checks,
                // and track_order is narrowed to int.
                int i = (int) query.getLong(columnIndex2);
                long j = query.getLong(columnIndex3);
                long j2 = query.getLong(columnIndex4);
                String string2 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                // The same replay gain rule is checked again for each row: the object exists only
                // when some rg_ column is non-null.
                if (query.isNull(columnIndex39) && query.isNull(columnIndex40) && query.isNull(columnIndex41) && query.isNull(columnIndex42) && query.isNull(columnIndex43) && query.isNull(columnIndex44)) {
                    replayGain = null;
                } else {
                    Float valueOf = query.isNull(columnIndex39) ? null : Float.valueOf((float) query.getDouble(columnIndex39));
                    Float valueOf2 = query.isNull(columnIndex40) ? null : Float.valueOf((float) query.getDouble(columnIndex40));
                    Float valueOf3 = query.isNull(columnIndex41) ? null : Float.valueOf((float) query.getDouble(columnIndex41));
                    Float valueOf4 = query.isNull(columnIndex42) ? null : Float.valueOf((float) query.getDouble(columnIndex42));
                    Float valueOf5 = query.isNull(columnIndex43) ? null : Float.valueOf((float) query.getDouble(columnIndex43));
                    Float valueOf6 = query.isNull(columnIndex44) ? null : Float.valueOf((float) query.getDouble(columnIndex44));
                    replayGain = new ReplayGainInfo(valueOf, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6);
                }
                Queue queue = new Queue(string, i, j, j2, string2);
                queue.setParentId(query.isNull(columnIndex6) ? null : query.getString(columnIndex6));
                // Same rule as the single-row reader: the value is cast to int, and nonzero low 32
                // bits mean true.
                queue.setDir(((int) query.getLong(columnIndex7)) != 0);
                queue.setTitle(query.isNull(columnIndex8) ? null : query.getString(columnIndex8));
                queue.setAlbum(query.isNull(columnIndex9) ? null : query.getString(columnIndex9));
                queue.setArtist(query.isNull(columnIndex10) ? null : query.getString(columnIndex10));
                queue.setTrack(query.isNull(columnIndex11) ? null : Integer.valueOf((int) query.getLong(columnIndex11)));
                queue.setYear(query.isNull(columnIndex12) ? null : Integer.valueOf((int) query.getLong(columnIndex12)));
                queue.setGenre(query.isNull(columnIndex13) ? null : query.getString(columnIndex13));
                queue.setCoverArtId(query.isNull(columnIndex14) ? null : query.getString(columnIndex14));
                queue.setSize(query.isNull(columnIndex15) ? null : Long.valueOf(query.getLong(columnIndex15)));
                queue.setContentType(query.isNull(columnIndex16) ? null : query.getString(columnIndex16));
                queue.setSuffix(query.isNull(columnIndex17) ? null : query.getString(columnIndex17));
                queue.setTranscodedContentType(query.isNull(columnIndex18) ? null : query.getString(columnIndex18));
                queue.setTranscodedSuffix(query.isNull(columnIndex19) ? null : query.getString(columnIndex19));
                queue.setDuration(query.isNull(columnIndex20) ? null : Integer.valueOf((int) query.getLong(columnIndex20)));
                queue.setBitrate(query.isNull(columnIndex21) ? null : Integer.valueOf((int) query.getLong(columnIndex21)));
                queue.setSamplingRate(query.isNull(columnIndex22) ? null : Integer.valueOf((int) query.getLong(columnIndex22)));
                queue.setBitDepth(query.isNull(columnIndex23) ? null : Integer.valueOf((int) query.getLong(columnIndex23)));
                queue.setPath(query.isNull(columnIndex24) ? null : query.getString(columnIndex24));
                // is_video uses the same nonzero test, written inline here rather than through a
                // flag variable.
                queue.setVideo(((int) query.getLong(columnIndex25)) != 0);
                queue.setUserRating(query.isNull(columnIndex26) ? null : Integer.valueOf((int) query.getLong(columnIndex26)));
                queue.setAverageRating(query.isNull(columnIndex27) ? null : Double.valueOf(query.getDouble(columnIndex27)));
                queue.setPlayCount(query.isNull(columnIndex28) ? null : Long.valueOf(query.getLong(columnIndex28)));
                queue.setDiscNumber(query.isNull(columnIndex29) ? null : Integer.valueOf((int) query.getLong(columnIndex29)));
                queue.setCreated(DateConverter.toDate(query.isNull(columnIndex30) ? null : Long.valueOf(query.getLong(columnIndex30))));
                queue.setStarred(DateConverter.toDate(query.isNull(columnIndex31) ? null : Long.valueOf(query.getLong(columnIndex31))));
                queue.setAlbumId(query.isNull(columnIndex32) ? null : query.getString(columnIndex32));
                queue.setArtistId(query.isNull(columnIndex33) ? null : query.getString(columnIndex33));
                queue.setType(query.isNull(columnIndex34) ? null : query.getString(columnIndex34));
                queue.setBookmarkPosition(query.isNull(columnIndex35) ? null : Long.valueOf(query.getLong(columnIndex35)));
                queue.setOriginalWidth(query.isNull(columnIndex36) ? null : Integer.valueOf((int) query.getLong(columnIndex36)));
                queue.setOriginalHeight(query.isNull(columnIndex37) ? null : Integer.valueOf((int) query.getLong(columnIndex37)));
                queue.setAlbumArtist(query.isNull(columnIndex38) ? null : query.getString(columnIndex38));
                // replayGain is assigned on every pass before this point, so no value carries over
                // from the previous row.
                queue.setReplayGain(replayGain);
                arrayList3.add(queue);
            }
            return arrayList3;
        } finally {
            // Closing in finally also covers a failure partway through the rows. Rows added before
            // the failure are then dropped along with the list, since nothing is returned.
            query.close();
        }
    }
}
