/*
 * Turns rows of the download table into a list of Download objects, choosing the query by the
 * integer queryKind fixed at construction. invoke receives the database handle as a plain Object,
 * casts it to d24 and dispatches. Kind 0 reads rows with download_state 0 in whatever order the
 * database returns them. Kind 1 and every other value read rows with download_state 1, sorted by
 * album artist (falling back to album), album, disc and track. Each path runs one SELECT *,
 * computes every column position once, builds one Download per row with null for empty cells, and
 * groups the six replay-gain columns into one ReplayGainInfo. The cursor is closed in a finally
 * block on every path, and any failure leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import com.melrobex.tempus.database.AppDatabase_Impl;
import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.ReplayGainInfo;

import java.util.ArrayList;

// Reads rows of the download table into Download entries; queryKind selects the query that is run.
public final class DownloadQuery implements rd1 {
    /**
     * Database object given at construction; every query below is issued on the d24 handle passed
     * to invoke, not through this field.
     */
    public final AppDatabase_Impl database;
    /**
     * Selects the query in invoke: 0 reads queued rows (download_state 0), 1 reads downloaded rows
     * (download_state 1) in album order, and any other value falls into the default branch, which
     * runs the same state-1 query as 1. The value is fixed for the life of the object.
     */
    public final int queryKind;

    /**
     * Stores both arguments as given with no checks, so an out-of-range queryKind is accepted here
     * and simply lands in the default branch of invoke.
     */
    public DownloadQuery(AppDatabase_Impl database, int queryKind) {
        this.queryKind = queryKind;
        this.database = database;
    }

    /**
     * Builds the list for queryKind 0. The argument must be a d24 or the cast throws
     * ClassCastException; that and the checked Exception declared here are caught and rethrown by
     * invoke.
     */
    private Object queryQueued(Object o) throws Exception {
        d24 db = (d24) o;
        Object room = this.database.rawQueryWrapper$room_runtime_release;
        // Selects every column of rows whose download_state is 0 with no ORDER BY, so the list
        // follows whatever order the database produces, which SQL does not guarantee to be stable
        // between calls.
        f24 cursor = db.T("SELECT * FROM download WHERE download_state = 0");
        try {
            // The int returned by kv1.m for each column name is computed once, before the loop,
            // and then passed as the column argument to every read of that field in every row.
            int idColumnIndex = kv1.m(cursor, "id");
            int playlistIdColumnIndex = kv1.m(cursor, "playlist_id");
            int playlistNameColumnIndex = kv1.m(cursor, "playlist_name");
            int downloadStateColumnIndex = kv1.m(cursor, "download_state");
            int downloadUriColumnIndex = kv1.m(cursor, "download_uri");
            int parentIdColumnIndex = kv1.m(cursor, "parent_id");
            int isDirColumnIndex = kv1.m(cursor, "is_dir");
            int titleColumnIndex = kv1.m(cursor, "title");
            int albumColumnIndex = kv1.m(cursor, "album");
            int artistColumnIndex = kv1.m(cursor, "artist");
            int trackColumnIndex = kv1.m(cursor, "track");
            int yearColumnIndex = kv1.m(cursor, "year");
            int genreColumnIndex = kv1.m(cursor, "genre");
            int coverArtColumnIndex = kv1.m(cursor, "cover_art_id");
            int sizeColumnIndex = kv1.m(cursor, "size");
            int contentTypeColumnIndex = kv1.m(cursor, "content_type");
            int suffixColumnIndex = kv1.m(cursor, "suffix");
            int transcodingContentTypeColumnIndex = kv1.m(cursor, "transcoding_content_type");
            int transcodedSuffixColumnIndex = kv1.m(cursor, "transcoded_suffix");
            int durationColumnIndex = kv1.m(cursor, "duration");
            int bitRateColumnIndex = kv1.m(cursor, "bitrate");
            int samplingRateColumnIndex = kv1.m(cursor, "sampling_rate");
            int bitDepthColumnIndex = kv1.m(cursor, "bit_depth");
            int pathColumnIndex = kv1.m(cursor, "path");
            int isVideoColumnIndex = kv1.m(cursor, "is_video");
            int userRatingColumnIndex = kv1.m(cursor, "user_rating");
            int averageRatingColumnIndex = kv1.m(cursor, "average_rating");
            int playCountColumnIndex = kv1.m(cursor, "play_count");
            int discNumberColumnIndex = kv1.m(cursor, "disc_number");
            int createdColumnIndex = kv1.m(cursor, "created");
            int starredColumnIndex = kv1.m(cursor, "starred");
            int albumIdColumnIndex = kv1.m(cursor, "album_id");
            int artistIdColumnIndex = kv1.m(cursor, "artist_id");
            int typeColumnIndex = kv1.m(cursor, "type");
            int bookmarkPositionColumnIndex = kv1.m(cursor, "bookmark_position");
            int originalWidthColumnIndex = kv1.m(cursor, "original_width");
            int originalHeightColumnIndex = kv1.m(cursor, "original_height");
            int albumArtistColumnIndex = kv1.m(cursor, "album_artist");
            int rgTrackGainColumnIndex = kv1.m(cursor, "rg_track_gain");
            int rgAlbumGainColumnIndex = kv1.m(cursor, "rg_album_gain");
            int rgTrackPeakColumnIndex = kv1.m(cursor, "rg_track_peak");
            int rgAlbumPeakColumnIndex = kv1.m(cursor, "rg_album_peak");
            int rgBaseGainColumnIndex = kv1.m(cursor, "rg_base_gain");
            int rgFallbackGainColumnIndex = kv1.m(cursor, "rg_fallback_gain");
            // Accumulates one entry per row; when the query matches no rows it stays empty and is
            // returned empty, not null.
            ArrayList arrayList = new ArrayList();
            // The loop has no other exit: it ends through the return when N() returns false, or
            // through an exception, and in both cases the finally block closes the cursor.
            while (true) {
                f24 current = cursor;
                if (!current.N()) {
                    return arrayList;
                }
                // Text columns follow one pattern: isNull is checked first and C is called only
                // for non-null cells, so a missing value becomes a null field.
                String id = current.isNull(idColumnIndex) ? null : current.C(idColumnIndex);
                String playlistId = current.isNull(playlistIdColumnIndex) ? null : current.C(playlistIdColumnIndex);
                String playlistName = current.isNull(playlistNameColumnIndex) ? null : current.C(playlistNameColumnIndex);
                // download_state is read without a null check and narrowed to int; only rows
                // passing the download_state = 0 filter reach this read.
                int downloadState = (int) current.getLong(downloadStateColumnIndex);
                String downloadUri = current.isNull(downloadUriColumnIndex) ? null : current.C(downloadUriColumnIndex);
                // The six replay-gain columns collapse into a single value: ReplayGainInfo is null
                // only when all six are null, otherwise it is built with each null column kept as
                // null. For example, a row with only rg_track_gain = -6.5 yields
                // ReplayGainInfo(-6.5f, null, null, null, null, null). Each stored double is
                // narrowed to float, so precision beyond float is dropped.
                ReplayGainInfo replayGainInfo = (current.isNull(rgTrackGainColumnIndex) && current.isNull(rgAlbumGainColumnIndex) && current.isNull(rgTrackPeakColumnIndex) && current.isNull(rgAlbumPeakColumnIndex) && current.isNull(rgBaseGainColumnIndex) && current.isNull(rgFallbackGainColumnIndex)) ? null : new ReplayGainInfo(current.isNull(rgTrackGainColumnIndex) ? null : Float.valueOf((float) current.getDouble(rgTrackGainColumnIndex)), current.isNull(rgAlbumGainColumnIndex) ? null : Float.valueOf((float) current.getDouble(rgAlbumGainColumnIndex)), current.isNull(rgTrackPeakColumnIndex) ? null : Float.valueOf((float) current.getDouble(rgTrackPeakColumnIndex)), current.isNull(rgAlbumPeakColumnIndex) ? null : Float.valueOf((float) current.getDouble(rgAlbumPeakColumnIndex)), current.isNull(rgBaseGainColumnIndex) ? null : Float.valueOf((float) current.getDouble(rgBaseGainColumnIndex)), current.isNull(rgFallbackGainColumnIndex) ? null : Float.valueOf((float) current.getDouble(rgFallbackGainColumnIndex)));
                // The five constructor arguments come from the download-specific columns; the
                // remaining Child fields are filled by the setters below, which works because
                // Download is assignable to Child.
                Child download = new Download(id, playlistId, playlistName, downloadState, downloadUri);
                download.setParentId(current.isNull(parentIdColumnIndex) ? null : current.C(parentIdColumnIndex));
                // is_dir is a numeric flag read without an isNull check: any non-zero value, such
                // as 1 or 2, gives true and 0 gives false.
                download.setDir(((int) current.getLong(isDirColumnIndex)) != 0);
                download.setTitle(current.isNull(titleColumnIndex) ? null : current.C(titleColumnIndex));
                download.setAlbum(current.isNull(albumColumnIndex) ? null : current.C(albumColumnIndex));
                download.setArtist(current.isNull(artistColumnIndex) ? null : current.C(artistColumnIndex));
                // Integer columns are read as long and cast to int, which keeps only the low 32
                // bits, so a stored 4294967297 would become 1. Null cells stay null instead of
                // becoming 0.
                download.setTrack(current.isNull(trackColumnIndex) ? null : Integer.valueOf((int) current.getLong(trackColumnIndex)));
                download.setYear(current.isNull(yearColumnIndex) ? null : Integer.valueOf((int) current.getLong(yearColumnIndex)));
                download.setGenre(current.isNull(genreColumnIndex) ? null : current.C(genreColumnIndex));
                download.setCoverArtId(current.isNull(coverArtColumnIndex) ? null : current.C(coverArtColumnIndex));
                // size is kept as a Long, so values beyond the int range are not narrowed as the
                // int fields are.
                download.setSize(current.isNull(sizeColumnIndex) ? null : Long.valueOf(current.getLong(sizeColumnIndex)));
                download.setContentType(current.isNull(contentTypeColumnIndex) ? null : current.C(contentTypeColumnIndex));
                download.setSuffix(current.isNull(suffixColumnIndex) ? null : current.C(suffixColumnIndex));
                download.setTranscodedContentType(current.isNull(transcodingContentTypeColumnIndex) ? null : current.C(transcodingContentTypeColumnIndex));
                download.setTranscodedSuffix(current.isNull(transcodedSuffixColumnIndex) ? null : current.C(transcodedSuffixColumnIndex));
                download.setDuration(current.isNull(durationColumnIndex) ? null : Integer.valueOf((int) current.getLong(durationColumnIndex)));
                download.setBitrate(current.isNull(bitRateColumnIndex) ? null : Integer.valueOf((int) current.getLong(bitRateColumnIndex)));
                download.setSamplingRate(current.isNull(samplingRateColumnIndex) ? null : Integer.valueOf((int) current.getLong(samplingRateColumnIndex)));
                download.setBitDepth(current.isNull(bitDepthColumnIndex) ? null : Integer.valueOf((int) current.getLong(bitDepthColumnIndex)));
                download.setPath(current.isNull(pathColumnIndex) ? null : current.C(pathColumnIndex));
                // is_video follows the same non-zero-is-true rule as is_dir.
                download.setVideo(((int) current.getLong(isVideoColumnIndex)) != 0);
                download.setUserRating(current.isNull(userRatingColumnIndex) ? null : Integer.valueOf((int) current.getLong(userRatingColumnIndex)));
                // average_rating keeps full double precision, unlike the replay-gain values above,
                // which are narrowed to float.
                download.setAverageRating(current.isNull(averageRatingColumnIndex) ? null : Double.valueOf(current.getDouble(averageRatingColumnIndex)));
                download.setPlayCount(current.isNull(playCountColumnIndex) ? null : Long.valueOf(current.getLong(playCountColumnIndex)));
                download.setDiscNumber(current.isNull(discNumberColumnIndex) ? null : Integer.valueOf((int) current.getLong(discNumberColumnIndex)));
                // created and starred are handed to DateConverter.toDate as a Long, or as null
                // when the cell is null, so the conversion to a date happens there rather than
                // here.
                download.setCreated(DateConverter.toDate(current.isNull(createdColumnIndex) ? null : Long.valueOf(current.getLong(createdColumnIndex))));
                download.setStarred(DateConverter.toDate(current.isNull(starredColumnIndex) ? null : Long.valueOf(current.getLong(starredColumnIndex))));
                download.setAlbumId(current.isNull(albumIdColumnIndex) ? null : current.C(albumIdColumnIndex));
                download.setArtistId(current.isNull(artistIdColumnIndex) ? null : current.C(artistIdColumnIndex));
                download.setType(current.isNull(typeColumnIndex) ? null : current.C(typeColumnIndex));
                download.setBookmarkPosition(current.isNull(bookmarkPositionColumnIndex) ? null : Long.valueOf(current.getLong(bookmarkPositionColumnIndex)));
                download.setOriginalWidth(current.isNull(originalWidthColumnIndex) ? null : Integer.valueOf((int) current.getLong(originalWidthColumnIndex)));
                download.setOriginalHeight(current.isNull(originalHeightColumnIndex) ? null : Integer.valueOf((int) current.getLong(originalHeightColumnIndex)));
                download.setAlbumArtist(current.isNull(albumArtistColumnIndex) ? null : current.C(albumArtistColumnIndex));
                // The replay-gain value built before the constructor is attached last; it is null
                // when the row had no replay-gain data at all.
                download.setReplayGain(replayGainInfo);
                // Entries are appended in cursor order, so list order equals the order in which
                // the query returned rows.
                arrayList.add(download);
                cursor = current;
            }
        } finally {
            // Runs on the normal return and on any exception, including one thrown while computing
            // column positions, so this method does not leave the cursor open.
            cursor.close();
        }
    }

    /**
     * Builds the list for queryKind 1. It differs from queryQueued only in the SQL, which selects
     * state 1 and sorts the rows; the per-row mapping is the same.
     */
    private Object queryDownloaded(Object o) throws Exception {
        d24 db = (d24) o;
        Object room = this.database.rawQueryWrapper$room_runtime_release;
        // Sort keys, in order: album artist, falling back to album when album_artist is NULL or
        // the empty string (NULLIF turns '' into NULL and IFNULL then picks album); then album,
        // album_id, disc_number and track. For example, a row with album_artist '' and album
        // 'Blue' sorts among rows whose album artist is 'Blue'. Keys without a direction are
        // ascending by SQL default, and SQLite places NULLs before other values in ascending
        // order.
        f24 cursor = db.T("SELECT * FROM download WHERE download_state = 1 ORDER BY IFNULL(NULLIF(album_artist, ''), album), album, album_id, disc_number, track ASC");
        try {
            // Positions are computed again for this cursor rather than shared with queryQueued,
            // since each call opens its own result set.
            int idColumnIndex = kv1.m(cursor, "id");
            int playlistIdColumnIndex = kv1.m(cursor, "playlist_id");
            int playlistNameColumnIndex = kv1.m(cursor, "playlist_name");
            int downloadStateColumnIndex = kv1.m(cursor, "download_state");
            int downloadUriColumnIndex = kv1.m(cursor, "download_uri");
            int parentIdColumnIndex = kv1.m(cursor, "parent_id");
            int isDirColumnIndex = kv1.m(cursor, "is_dir");
            int titleColumnIndex = kv1.m(cursor, "title");
            int albumColumnIndex = kv1.m(cursor, "album");
            int artistColumnIndex = kv1.m(cursor, "artist");
            int trackColumnIndex = kv1.m(cursor, "track");
            int yearColumnIndex = kv1.m(cursor, "year");
            int genreColumnIndex = kv1.m(cursor, "genre");
            int coverArtColumnIndex = kv1.m(cursor, "cover_art_id");
            int sizeColumnIndex = kv1.m(cursor, "size");
            int contentTypeColumnIndex = kv1.m(cursor, "content_type");
            int suffixColumnIndex = kv1.m(cursor, "suffix");
            int transcodingContentTypeColumnIndex = kv1.m(cursor, "transcoding_content_type");
            int transcodedSuffixColumnIndex = kv1.m(cursor, "transcoded_suffix");
            int durationColumnIndex = kv1.m(cursor, "duration");
            int bitRateColumnIndex = kv1.m(cursor, "bitrate");
            int samplingRateColumnIndex = kv1.m(cursor, "sampling_rate");
            int bitDepthColumnIndex = kv1.m(cursor, "bit_depth");
            int pathColumnIndex = kv1.m(cursor, "path");
            int isVideoColumnIndex = kv1.m(cursor, "is_video");
            int userRatingColumnIndex = kv1.m(cursor, "user_rating");
            int averageRatingColumnIndex = kv1.m(cursor, "average_rating");
            int playCountColumnIndex = kv1.m(cursor, "play_count");
            int discNumberColumnIndex = kv1.m(cursor, "disc_number");
            int createdColumnIndex = kv1.m(cursor, "created");
            int starredColumnIndex = kv1.m(cursor, "starred");
            int albumIdColumnIndex = kv1.m(cursor, "album_id");
            int artistIdColumnIndex = kv1.m(cursor, "artist_id");
            int typeColumnIndex = kv1.m(cursor, "type");
            int bookmarkPositionColumnIndex = kv1.m(cursor, "bookmark_position");
            int originalWidthColumnIndex = kv1.m(cursor, "original_width");
            int originalHeightColumnIndex = kv1.m(cursor, "original_height");
            int albumArtistColumnIndex = kv1.m(cursor, "album_artist");
            int rgTrackGainColumnIndex = kv1.m(cursor, "rg_track_gain");
            int rgAlbumGainColumnIndex = kv1.m(cursor, "rg_album_gain");
            int rgTrackPeakColumnIndex = kv1.m(cursor, "rg_track_peak");
            int rgAlbumPeakColumnIndex = kv1.m(cursor, "rg_album_peak");
            int rgBaseGainColumnIndex = kv1.m(cursor, "rg_base_gain");
            int rgFallbackGainColumnIndex = kv1.m(cursor, "rg_fallback_gain");
            // Entries keep the SQL sort order; no sorting happens in Java.
            ArrayList arrayList = new ArrayList();
            while (true) {
                f24 current = cursor;
                // An empty result returns the empty list at once, before any row is read.
                if (!current.N()) {
                    return arrayList;
                }
                // id, playlist_id, playlist_name and download_uri may each be null; they are
                // passed to the Download constructor as read, with no default filled in.
                String id = current.isNull(idColumnIndex) ? null : current.C(idColumnIndex);
                String playlistId = current.isNull(playlistIdColumnIndex) ? null : current.C(playlistIdColumnIndex);
                String playlistName = current.isNull(playlistNameColumnIndex) ? null : current.C(playlistNameColumnIndex);
                // Only rows matching download_state = 1 reach this read, so entries from this
                // method carry that state.
                int downloadState = (int) current.getLong(downloadStateColumnIndex);
                String downloadUri = current.isNull(downloadUriColumnIndex) ? null : current.C(downloadUriColumnIndex);
                // Same all-null rule as above: a row with rg_album_gain = -3.0 and rg_album_peak =
                // 0.9 and the rest null gets a ReplayGainInfo holding only those two values, as
                // floats.
                ReplayGainInfo replayGainInfo = (current.isNull(rgTrackGainColumnIndex) && current.isNull(rgAlbumGainColumnIndex) && current.isNull(rgTrackPeakColumnIndex) && current.isNull(rgAlbumPeakColumnIndex) && current.isNull(rgBaseGainColumnIndex) && current.isNull(rgFallbackGainColumnIndex)) ? null : new ReplayGainInfo(current.isNull(rgTrackGainColumnIndex) ? null : Float.valueOf((float) current.getDouble(rgTrackGainColumnIndex)), current.isNull(rgAlbumGainColumnIndex) ? null : Float.valueOf((float) current.getDouble(rgAlbumGainColumnIndex)), current.isNull(rgTrackPeakColumnIndex) ? null : Float.valueOf((float) current.getDouble(rgTrackPeakColumnIndex)), current.isNull(rgAlbumPeakColumnIndex) ? null : Float.valueOf((float) current.getDouble(rgAlbumPeakColumnIndex)), current.isNull(rgBaseGainColumnIndex) ? null : Float.valueOf((float) current.getDouble(rgBaseGainColumnIndex)), current.isNull(rgFallbackGainColumnIndex) ? null : Float.valueOf((float) current.getDouble(rgFallbackGainColumnIndex)));
                Child download = new Download(id, playlistId, playlistName, downloadState, downloadUri);
                download.setParentId(current.isNull(parentIdColumnIndex) ? null : current.C(parentIdColumnIndex));
                download.setDir(((int) current.getLong(isDirColumnIndex)) != 0);
                download.setTitle(current.isNull(titleColumnIndex) ? null : current.C(titleColumnIndex));
                download.setAlbum(current.isNull(albumColumnIndex) ? null : current.C(albumColumnIndex));
                download.setArtist(current.isNull(artistColumnIndex) ? null : current.C(artistColumnIndex));
                download.setTrack(current.isNull(trackColumnIndex) ? null : Integer.valueOf((int) current.getLong(trackColumnIndex)));
                download.setYear(current.isNull(yearColumnIndex) ? null : Integer.valueOf((int) current.getLong(yearColumnIndex)));
                download.setGenre(current.isNull(genreColumnIndex) ? null : current.C(genreColumnIndex));
                download.setCoverArtId(current.isNull(coverArtColumnIndex) ? null : current.C(coverArtColumnIndex));
                download.setSize(current.isNull(sizeColumnIndex) ? null : Long.valueOf(current.getLong(sizeColumnIndex)));
                download.setContentType(current.isNull(contentTypeColumnIndex) ? null : current.C(contentTypeColumnIndex));
                download.setSuffix(current.isNull(suffixColumnIndex) ? null : current.C(suffixColumnIndex));
                download.setTranscodedContentType(current.isNull(transcodingContentTypeColumnIndex) ? null : current.C(transcodingContentTypeColumnIndex));
                download.setTranscodedSuffix(current.isNull(transcodedSuffixColumnIndex) ? null : current.C(transcodedSuffixColumnIndex));
                download.setDuration(current.isNull(durationColumnIndex) ? null : Integer.valueOf((int) current.getLong(durationColumnIndex)));
                download.setBitrate(current.isNull(bitRateColumnIndex) ? null : Integer.valueOf((int) current.getLong(bitRateColumnIndex)));
                download.setSamplingRate(current.isNull(samplingRateColumnIndex) ? null : Integer.valueOf((int) current.getLong(samplingRateColumnIndex)));
                download.setBitDepth(current.isNull(bitDepthColumnIndex) ? null : Integer.valueOf((int) current.getLong(bitDepthColumnIndex)));
                download.setPath(current.isNull(pathColumnIndex) ? null : current.C(pathColumnIndex));
                download.setVideo(((int) current.getLong(isVideoColumnIndex)) != 0);
                // user_rating and the other optional numbers keep null for empty cells, so a
                // missing rating can be told apart from a rating of 0.
                download.setUserRating(current.isNull(userRatingColumnIndex) ? null : Integer.valueOf((int) current.getLong(userRatingColumnIndex)));
                download.setAverageRating(current.isNull(averageRatingColumnIndex) ? null : Double.valueOf(current.getDouble(averageRatingColumnIndex)));
                download.setPlayCount(current.isNull(playCountColumnIndex) ? null : Long.valueOf(current.getLong(playCountColumnIndex)));
                download.setDiscNumber(current.isNull(discNumberColumnIndex) ? null : Integer.valueOf((int) current.getLong(discNumberColumnIndex)));
                download.setCreated(DateConverter.toDate(current.isNull(createdColumnIndex) ? null : Long.valueOf(current.getLong(createdColumnIndex))));
                // starred is converted the same way as created; a null cell passes null to the
                // converter.
                download.setStarred(DateConverter.toDate(current.isNull(starredColumnIndex) ? null : Long.valueOf(current.getLong(starredColumnIndex))));
                download.setAlbumId(current.isNull(albumIdColumnIndex) ? null : current.C(albumIdColumnIndex));
                download.setArtistId(current.isNull(artistIdColumnIndex) ? null : current.C(artistIdColumnIndex));
                download.setType(current.isNull(typeColumnIndex) ? null : current.C(typeColumnIndex));
                download.setBookmarkPosition(current.isNull(bookmarkPositionColumnIndex) ? null : Long.valueOf(current.getLong(bookmarkPositionColumnIndex)));
                download.setOriginalWidth(current.isNull(originalWidthColumnIndex) ? null : Integer.valueOf((int) current.getLong(originalWidthColumnIndex)));
                download.setOriginalHeight(current.isNull(originalHeightColumnIndex) ? null : Integer.valueOf((int) current.getLong(originalHeightColumnIndex)));
                // album_artist is stored exactly as read, including an empty string; the fallback
                // to album exists only in the ORDER BY and does not change this field.
                download.setAlbumArtist(current.isNull(albumArtistColumnIndex) ? null : current.C(albumArtistColumnIndex));
                download.setReplayGain(replayGainInfo);
                arrayList.add(download);
                cursor = current;
            }
        } finally {
            // Closes the cursor once the list is complete or after a failure; the entries already
            // built hold values read from it, not the cursor itself.
            cursor.close();
        }
    }

    /**
     * Entry point: p0 is the database handle, passed to the chosen query or cast directly in the
     * default branch, and the return value is the ArrayList of entries.
     */
    @Override
    public final Object invoke(Object p0) {
        // All branches run inside one try so that any Throwable, checked or not, reaches the
        // single catch below.
        try {
            Object queryDownloaded;
            // Only 0 maps to the queued query; 1 and every other value produce download_state = 1
            // rows in album order, the default branch through its own inline copy of the query.
            switch (this.queryKind) {
                case 0:
                    queryDownloaded = queryQueued(p0);
                    break;
                // Kind 1 delegates to the helper; its result is stored and returned after the
                // switch.
                case 1:
                    queryDownloaded = queryDownloaded(p0);
                    break;
                // The default branch returns from inside its own try block, so it never reaches
                // the return after the switch; only cases 0 and 1 leave a value in
                // queryDownloaded.
                default:
                    // p0 must be a d24 here, as in the helpers; otherwise the ClassCastException
                    // is rethrown by the catch below.
                    d24 db = (d24) p0;
                    Object room = this.database.rawQueryWrapper$room_runtime_release;
                    // Same SQL text and sort as queryDownloaded, so any queryKind other than 0
                    // returns the same rows in the same order as kind 1.
                    f24 cursor = db.T("SELECT * FROM download WHERE download_state = 1 ORDER BY IFNULL(NULLIF(album_artist, ''), album), album, album_id, disc_number, track ASC");
                    try {
                        // Column positions are computed afresh for this cursor from the same name
                        // list as the helpers; adding a column to the mapping means updating all
                        // three copies.
                        int idColumnIndex = kv1.m(cursor, "id");
                        int playlistIdColumnIndex = kv1.m(cursor, "playlist_id");
                        int playlistNameColumnIndex = kv1.m(cursor, "playlist_name");
                        int downloadStateColumnIndex = kv1.m(cursor, "download_state");
                        int downloadUriColumnIndex = kv1.m(cursor, "download_uri");
                        int parentIdColumnIndex = kv1.m(cursor, "parent_id");
                        int isDirColumnIndex = kv1.m(cursor, "is_dir");
                        int titleColumnIndex = kv1.m(cursor, "title");
                        int albumColumnIndex = kv1.m(cursor, "album");
                        int artistColumnIndex = kv1.m(cursor, "artist");
                        int trackColumnIndex = kv1.m(cursor, "track");
                        int yearColumnIndex = kv1.m(cursor, "year");
                        int genreColumnIndex = kv1.m(cursor, "genre");
                        int coverArtColumnIndex = kv1.m(cursor, "cover_art_id");
                        int sizeColumnIndex = kv1.m(cursor, "size");
                        int contentTypeColumnIndex = kv1.m(cursor, "content_type");
                        int suffixColumnIndex = kv1.m(cursor, "suffix");
                        int transcodingContentTypeColumnIndex = kv1.m(cursor, "transcoding_content_type");
                        int transcodedSuffixColumnIndex = kv1.m(cursor, "transcoded_suffix");
                        int durationColumnIndex = kv1.m(cursor, "duration");
                        int bitRateColumnIndex = kv1.m(cursor, "bitrate");
                        int samplingRateColumnIndex = kv1.m(cursor, "sampling_rate");
                        int bitDepthColumnIndex = kv1.m(cursor, "bit_depth");
                        int pathColumnIndex = kv1.m(cursor, "path");
                        int isVideoColumnIndex = kv1.m(cursor, "is_video");
                        int userRatingColumnIndex = kv1.m(cursor, "user_rating");
                        int averageRatingColumnIndex = kv1.m(cursor, "average_rating");
                        int playCountColumnIndex = kv1.m(cursor, "play_count");
                        int discNumberColumnIndex = kv1.m(cursor, "disc_number");
                        int createdColumnIndex = kv1.m(cursor, "created");
                        int starredColumnIndex = kv1.m(cursor, "starred");
                        int albumIdColumnIndex = kv1.m(cursor, "album_id");
                        int artistIdColumnIndex = kv1.m(cursor, "artist_id");
                        int typeColumnIndex = kv1.m(cursor, "type");
                        int bookmarkPositionColumnIndex = kv1.m(cursor, "bookmark_position");
                        int originalWidthColumnIndex = kv1.m(cursor, "original_width");
                        int originalHeightColumnIndex = kv1.m(cursor, "original_height");
                        int albumArtistColumnIndex = kv1.m(cursor, "album_artist");
                        int rgTrackGainColumnIndex = kv1.m(cursor, "rg_track_gain");
                        int rgAlbumGainColumnIndex = kv1.m(cursor, "rg_album_gain");
                        int rgTrackPeakColumnIndex = kv1.m(cursor, "rg_track_peak");
                        int rgAlbumPeakColumnIndex = kv1.m(cursor, "rg_album_peak");
                        int rgBaseGainColumnIndex = kv1.m(cursor, "rg_base_gain");
                        int rgFallbackGainColumnIndex = kv1.m(cursor, "rg_fallback_gain");
                        ArrayList arrayList = new ArrayList();
                        // Unlike the helpers, this loop tests N() directly in its condition, with
                        // the same outcome: the first false ends the loop and the list built so
                        // far is returned.
                        while (cursor.N()) {
                            String id = cursor.isNull(idColumnIndex) ? null : cursor.C(idColumnIndex);
                            String playlistId = cursor.isNull(playlistIdColumnIndex) ? null : cursor.C(playlistIdColumnIndex);
                            String playlistName = cursor.isNull(playlistNameColumnIndex) ? null : cursor.C(playlistNameColumnIndex);
                            int downloadState = (int) cursor.getLong(downloadStateColumnIndex);
                            String downloadUri = cursor.isNull(downloadUriColumnIndex) ? null : cursor.C(downloadUriColumnIndex);
                            ReplayGainInfo replayGainInfo = (cursor.isNull(rgTrackGainColumnIndex) && cursor.isNull(rgAlbumGainColumnIndex) && cursor.isNull(rgTrackPeakColumnIndex) && cursor.isNull(rgAlbumPeakColumnIndex) && cursor.isNull(rgBaseGainColumnIndex) && cursor.isNull(rgFallbackGainColumnIndex)) ? null : new ReplayGainInfo(cursor.isNull(rgTrackGainColumnIndex) ? null : Float.valueOf((float) cursor.getDouble(rgTrackGainColumnIndex)), cursor.isNull(rgAlbumGainColumnIndex) ? null : Float.valueOf((float) cursor.getDouble(rgAlbumGainColumnIndex)), cursor.isNull(rgTrackPeakColumnIndex) ? null : Float.valueOf((float) cursor.getDouble(rgTrackPeakColumnIndex)), cursor.isNull(rgAlbumPeakColumnIndex) ? null : Float.valueOf((float) cursor.getDouble(rgAlbumPeakColumnIndex)), cursor.isNull(rgBaseGainColumnIndex) ? null : Float.valueOf((float) cursor.getDouble(rgBaseGainColumnIndex)), cursor.isNull(rgFallbackGainColumnIndex) ? null : Float.valueOf((float) cursor.getDouble(rgFallbackGainColumnIndex)));
                            // Each row yields a fresh Download, so entries are not shared across
                            // rows and callers may hold or modify them independently.
                            Child download = new Download(id, playlistId, playlistName, downloadState, downloadUri);
                            download.setParentId(cursor.isNull(parentIdColumnIndex) ? null : cursor.C(parentIdColumnIndex));
                            download.setDir(((int) cursor.getLong(isDirColumnIndex)) != 0);
                            download.setTitle(cursor.isNull(titleColumnIndex) ? null : cursor.C(titleColumnIndex));
                            download.setAlbum(cursor.isNull(albumColumnIndex) ? null : cursor.C(albumColumnIndex));
                            download.setArtist(cursor.isNull(artistColumnIndex) ? null : cursor.C(artistColumnIndex));
                            download.setTrack(cursor.isNull(trackColumnIndex) ? null : Integer.valueOf((int) cursor.getLong(trackColumnIndex)));
                            download.setYear(cursor.isNull(yearColumnIndex) ? null : Integer.valueOf((int) cursor.getLong(yearColumnIndex)));
                            download.setGenre(cursor.isNull(genreColumnIndex) ? null : cursor.C(genreColumnIndex));
                            download.setCoverArtId(cursor.isNull(coverArtColumnIndex) ? null : cursor.C(coverArtColumnIndex));
                            download.setSize(cursor.isNull(sizeColumnIndex) ? null : Long.valueOf(cursor.getLong(sizeColumnIndex)));
                            download.setContentType(cursor.isNull(contentTypeColumnIndex) ? null : cursor.C(contentTypeColumnIndex));
                            download.setSuffix(cursor.isNull(suffixColumnIndex) ? null : cursor.C(suffixColumnIndex));
                            download.setTranscodedContentType(cursor.isNull(transcodingContentTypeColumnIndex) ? null : cursor.C(transcodingContentTypeColumnIndex));
                            download.setTranscodedSuffix(cursor.isNull(transcodedSuffixColumnIndex) ? null : cursor.C(transcodedSuffixColumnIndex));
                            download.setDuration(cursor.isNull(durationColumnIndex) ? null : Integer.valueOf((int) cursor.getLong(durationColumnIndex)));
                            download.setBitrate(cursor.isNull(bitRateColumnIndex) ? null : Integer.valueOf((int) cursor.getLong(bitRateColumnIndex)));
                            download.setSamplingRate(cursor.isNull(samplingRateColumnIndex) ? null : Integer.valueOf((int) cursor.getLong(samplingRateColumnIndex)));
                            download.setBitDepth(cursor.isNull(bitDepthColumnIndex) ? null : Integer.valueOf((int) cursor.getLong(bitDepthColumnIndex)));
                            download.setPath(cursor.isNull(pathColumnIndex) ? null : cursor.C(pathColumnIndex));
                            download.setVideo(((int) cursor.getLong(isVideoColumnIndex)) != 0);
                            download.setUserRating(cursor.isNull(userRatingColumnIndex) ? null : Integer.valueOf((int) cursor.getLong(userRatingColumnIndex)));
                            download.setAverageRating(cursor.isNull(averageRatingColumnIndex) ? null : Double.valueOf(cursor.getDouble(averageRatingColumnIndex)));
                            download.setPlayCount(cursor.isNull(playCountColumnIndex) ? null : Long.valueOf(cursor.getLong(playCountColumnIndex)));
                            download.setDiscNumber(cursor.isNull(discNumberColumnIndex) ? null : Integer.valueOf((int) cursor.getLong(discNumberColumnIndex)));
                            download.setCreated(DateConverter.toDate(cursor.isNull(createdColumnIndex) ? null : Long.valueOf(cursor.getLong(createdColumnIndex))));
                            download.setStarred(DateConverter.toDate(cursor.isNull(starredColumnIndex) ? null : Long.valueOf(cursor.getLong(starredColumnIndex))));
                            download.setAlbumId(cursor.isNull(albumIdColumnIndex) ? null : cursor.C(albumIdColumnIndex));
                            download.setArtistId(cursor.isNull(artistIdColumnIndex) ? null : cursor.C(artistIdColumnIndex));
                            download.setType(cursor.isNull(typeColumnIndex) ? null : cursor.C(typeColumnIndex));
                            // bookmark_position is kept as a Long, like size and play_count, while
                            // original_width and original_height below are narrowed to int.
                            download.setBookmarkPosition(cursor.isNull(bookmarkPositionColumnIndex) ? null : Long.valueOf(cursor.getLong(bookmarkPositionColumnIndex)));
                            download.setOriginalWidth(cursor.isNull(originalWidthColumnIndex) ? null : Integer.valueOf((int) cursor.getLong(originalWidthColumnIndex)));
                            download.setOriginalHeight(cursor.isNull(originalHeightColumnIndex) ? null : Integer.valueOf((int) cursor.getLong(originalHeightColumnIndex)));
                            download.setAlbumArtist(cursor.isNull(albumArtistColumnIndex) ? null : cursor.C(albumArtistColumnIndex));
                            download.setReplayGain(replayGainInfo);
                            arrayList.add(download);
                        }
                        // Returning inside the try still runs the finally block, so the list is
                        // handed back only after the cursor has been closed.
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
            }
            return queryDownloaded;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword here only tells the compiler
            // that this path ends. The original Throwable, such as a ClassCastException from a
            // wrong p0 or an Exception declared by the helpers, propagates unchanged even though
            // invoke declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter T is unchecked and erased at runtime, so no conversion or
        // check happens and the same object is thrown. At the call site T is inferred as
        // RuntimeException, which is why invoke compiles without a throws clause.
        throw (T) thrown;
    }
}
