/*
 * Maps several row objects onto parameterized SQLite INSERT statements, with one instance serving
 * one table picked by the integer stored at construction. g() returns the SQL text for that table
 * and d(f24, Object) walks the matching object's getters, handing each value to the statement at
 * the 1-based position of its column in that SQL. The two methods must stay in step: the n-th
 * column named in g() is the n-th placeholder, and d uses that same n for the value that belongs
 * there. Nullable values are checked one by one, so a null goes to e with only an index while a
 * present value goes to q, c or d. Song-like tables (chronology, download, queue) share a long
 * common block of columns that sits at different starting positions in each.
 */
package unnamed;

import com.melrobex.tempus.model.Chronology;
import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.model.Favorite;
import com.melrobex.tempus.model.InternetRadioStationCache;
import com.melrobex.tempus.model.LyricsCache;
import com.melrobex.tempus.model.PlaylistSong;
import com.melrobex.tempus.model.Queue;
import com.melrobex.tempus.model.RecentSearch;
import com.melrobex.tempus.model.Server;
import com.melrobex.tempus.subsonic.models.ReplayGainInfo;

/**
 * Insert adapter shared by several tables; {@code kind} selects the table
 * whose SQL is returned by {@link #g()} and whose columns are bound by {@link #d(f24, Object)}.
 */
public final class TableInsertAdapter extends l94 {
    /**
     * Table selector read by both g() and d on every call; 0 chronology, 1 and 2 download, 3
     * favorite, 4 radio station cache, 5 lyrics cache, 6 playlist song, 7 queue, 8 recent search,
     * and any other value falls to the server branch. Being final, one adapter never changes table
     * after construction.
     */
    public final int kind;

    /**
     * Only records the selector; no SQL is prepared here, so g() and d work out the table on every
     * call from kind alone.
     */
    public TableInsertAdapter(int kind) {
        this.kind = kind;
    }

    // The second argument is not used.
    public TableInsertAdapter(int kind, Object owner) {
        // As with the other constructor, kind is the only state set, so two adapters built with
        // the same kind behave the same whichever constructor was used.
        this.kind = kind;
    }

    /**
     * Returns the SQL text for the table chosen by kind; the column list here fixes the
     * placeholder positions that d must fill, so adding, removing or reordering a column means
     * changing the matching case in d in the same order. Because the default branch returns the
     * server statement, kind values such as 9 or -1 both yield the server insert rather than an
     * error.
     */
    @Override
    public final String g() {
        switch (this.kind) {
            case 0:
                // 42 columns and 42 placeholders; the shared song block starts at parent_id in
                // position 4, after id, timestamp and server. With SQLite's OR REPLACE, a row that
                // clashes on a unique key is removed and the new one written in its place.
                return "INSERT OR REPLACE INTO `chronology` (`id`,`timestamp`,`server`,`parent_id`,`is_dir`,`title`,`album`,`artist`,`track`,`year`,`genre`,`cover_art_id`,`size`,`content_type`,`suffix`,`transcoding_content_type`,`transcoded_suffix`,`duration`,`bitrate`,`sampling_rate`,`bit_depth`,`path`,`is_video`,`user_rating`,`average_rating`,`play_count`,`disc_number`,`created`,`starred`,`album_id`,`artist_id`,`type`,`bookmark_position`,`original_width`,`original_height`,`album_artist`,`rg_track_gain`,`rg_album_gain`,`rg_track_peak`,`rg_album_peak`,`rg_base_gain`,`rg_fallback_gain`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // 44 columns; the five download-specific columns push parent_id to position 6, two
                // places later than in chronology, so every shared song column here has an index
                // two higher than its chronology counterpart.
                return "INSERT OR REPLACE INTO `download` (`id`,`playlist_id`,`playlist_name`,`download_state`,`download_uri`,`parent_id`,`is_dir`,`title`,`album`,`artist`,`track`,`year`,`genre`,`cover_art_id`,`size`,`content_type`,`suffix`,`transcoding_content_type`,`transcoded_suffix`,`duration`,`bitrate`,`sampling_rate`,`bit_depth`,`path`,`is_video`,`user_rating`,`average_rating`,`play_count`,`disc_number`,`created`,`starred`,`album_id`,`artist_id`,`type`,`bookmark_position`,`original_width`,`original_height`,`album_artist`,`rg_track_gain`,`rg_album_gain`,`rg_track_peak`,`rg_album_peak`,`rg_base_gain`,`rg_fallback_gain`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // Same 44 columns and order as kind 1, so d binds both kinds with identical code;
                // only the conflict rule differs, and with SQLite's OR IGNORE an insert that
                // clashes on a unique key leaves the existing row as it is and adds nothing.
                return "INSERT OR IGNORE INTO `download` (`id`,`playlist_id`,`playlist_name`,`download_state`,`download_uri`,`parent_id`,`is_dir`,`title`,`album`,`artist`,`track`,`year`,`genre`,`cover_art_id`,`size`,`content_type`,`suffix`,`transcoding_content_type`,`transcoded_suffix`,`duration`,`bitrate`,`sampling_rate`,`bit_depth`,`path`,`is_video`,`user_rating`,`average_rating`,`play_count`,`disc_number`,`created`,`starred`,`album_id`,`artist_id`,`type`,`bookmark_position`,`original_width`,`original_height`,`album_artist`,`rg_track_gain`,`rg_album_gain`,`rg_track_peak`,`rg_album_peak`,`rg_base_gain`,`rg_fallback_gain`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // The only short statement that uses OR IGNORE; five columns with no id column of
                // its own, so any uniqueness depends on the table's own definition, and a clashing
                // insert is skipped rather than overwriting.
                return "INSERT OR IGNORE INTO `favorite` (`timestamp`,`songId`,`albumId`,`artistId`,`toStar`) VALUES (?,?,?,?,?)";
            case 4:
                // Six columns; on a key clash the whole cached station row is replaced, so every
                // column takes the new object's value, including nulls.
                return "INSERT OR REPLACE INTO `internet_radio_station_cache` (`id`,`name`,`stream_url`,`home_page_url`,`source`,`cover_art_url`) VALUES (?,?,?,?,?,?)";
            case 5:
                // Six columns ending with updated_at, which d takes from a primitive getter and
                // therefore never sends as null.
                return "INSERT OR REPLACE INTO `lyrics_cache` (`song_id`,`artist`,`title`,`lyrics`,`structured_lyrics`,`updated_at`) VALUES (?,?,?,?,?,?)";
            case 6:
                // Ten columns with playlist_id first and the song id second, matching the order in
                // which d reads the playlist song getters.
                return "INSERT OR REPLACE INTO `playlist_song` (`playlist_id`,`id`,`title`,`artist`,`album`,`track`,`cover_art_id`,`duration`,`album_id`,`artist_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 7:
                // 44 columns; like download, four queue-specific columns sit before parent_id, so
                // the shared song block again starts at position 6 and lines up index for index
                // with kinds 1 and 2.
                return "INSERT OR REPLACE INTO `queue` (`id`,`track_order`,`last_play`,`playing_changed`,`stream_id`,`parent_id`,`is_dir`,`title`,`album`,`artist`,`track`,`year`,`genre`,`cover_art_id`,`size`,`content_type`,`suffix`,`transcoding_content_type`,`transcoded_suffix`,`duration`,`bitrate`,`sampling_rate`,`bit_depth`,`path`,`is_video`,`user_rating`,`average_rating`,`play_count`,`disc_number`,`created`,`starred`,`album_id`,`artist_id`,`type`,`bookmark_position`,`original_width`,`original_height`,`album_artist`,`rg_track_gain`,`rg_album_gain`,`rg_track_peak`,`rg_album_peak`,`rg_base_gain`,`rg_fallback_gain`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                // Two columns; the search text comes first, then the timestamp, so a repeated
                // search under SQLite's OR REPLACE can refresh the row's timestamp when search is
                // a unique key.
                return "INSERT OR REPLACE INTO `recent_search` (`search`,`timestamp`) VALUES (?,?)";
            default:
                // Ten columns; reached for every kind outside 0 to 8, and d reaches its server
                // branch for exactly the same values, so the SQL and the binding stay paired even
                // for unexpected kinds.
                return "INSERT OR REPLACE INTO `server` (`id`,`server_name`,`username`,`password`,`address`,`local_address`,`timestamp`,`low_security`,`client_cert`,`custom_headers`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }
    }

    // On the statement: e binds null, q a string, c a long, d a double (value first, then index).
    @Override
    public final void d(f24 statement, Object obj) {
        // Binds one object's fields to the statement prepared from g() for the same kind; the
        // caller has to pass an object of the class that case expects, since each case begins with
        // an unchecked cast that throws ClassCastException otherwise. Each case fills every
        // placeholder from 1 up to its column count exactly once, in ascending order, and ends
        // with a return so control never drops into the next case.
        switch (this.kind) {
            case 0:
                // Chronology rows use positions 1 to 42: 1 to 3 for id, timestamp and server, 4 to
                // 36 for the shared song fields, and 37 to 42 for replay gain.
                Chronology chronology = (Chronology) obj;
                // Each nullable getter is read twice, once for the test and once for the value; a
                // null result sends only the position to e, anything else goes to q, c or d at the
                // same position.
                if (chronology.getId() == null) {
                    statement.e(1);
                } else {
                    statement.q(1, chronology.getId());
                }
                // getTimestamp is passed without a null test, so it is taken here as a primitive
                // and always gives a concrete number for position 2.
                statement.c(2, chronology.getTimestamp());
                if (chronology.getServer() == null) {
                    statement.e(3);
                } else {
                    statement.q(3, chronology.getServer());
                }
                if (chronology.getParentId() == null) {
                    statement.e(4);
                } else {
                    statement.q(4, chronology.getParentId());
                }
                // Booleans are stored as integers: true gives 1 and false gives 0, so a directory
                // entry puts 1 at position 5 and a plain file puts 0.
                statement.c(5, chronology.isDir() ? 1 : 0);
                if (chronology.getTitle() == null) {
                    statement.e(6);
                } else {
                    statement.q(6, chronology.getTitle());
                }
                if (chronology.getAlbum() == null) {
                    statement.e(7);
                } else {
                    statement.q(7, chronology.getAlbum());
                }
                if (chronology.getArtist() == null) {
                    statement.e(8);
                } else {
                    statement.q(8, chronology.getArtist());
                }
                if (chronology.getTrack() == null) {
                    statement.e(9);
                } else {
                    // Integer fields are widened through intValue to long before going to c, so a
                    // track number of 7 arrives as 7L; a null Integer never reaches intValue
                    // because the test above sends it to e instead, which avoids an unboxing
                    // NullPointerException.
                    statement.c(9, (long) chronology.getTrack().intValue());
                }
                if (chronology.getYear() == null) {
                    statement.e(10);
                } else {
                    statement.c(10, (long) chronology.getYear().intValue());
                }
                if (chronology.getGenre() == null) {
                    statement.e(11);
                } else {
                    statement.q(11, chronology.getGenre());
                }
                if (chronology.getCoverArtId() == null) {
                    statement.e(12);
                } else {
                    statement.q(12, chronology.getCoverArtId());
                }
                if (chronology.getSize() == null) {
                    statement.e(13);
                } else {
                    // Size is read with longValue rather than through an int, so values larger
                    // than an int can hold keep all their digits.
                    statement.c(13, chronology.getSize().longValue());
                }
                if (chronology.getContentType() == null) {
                    statement.e(14);
                } else {
                    statement.q(14, chronology.getContentType());
                }
                if (chronology.getSuffix() == null) {
                    statement.e(15);
                } else {
                    statement.q(15, chronology.getSuffix());
                }
                if (chronology.getTranscodedContentType() == null) {
                    statement.e(16);
                } else {
                    statement.q(16, chronology.getTranscodedContentType());
                }
                if (chronology.getTranscodedSuffix() == null) {
                    statement.e(17);
                } else {
                    statement.q(17, chronology.getTranscodedSuffix());
                }
                if (chronology.getDuration() == null) {
                    statement.e(18);
                } else {
                    statement.c(18, (long) chronology.getDuration().intValue());
                }
                if (chronology.getBitrate() == null) {
                    statement.e(19);
                } else {
                    statement.c(19, (long) chronology.getBitrate().intValue());
                }
                if (chronology.getSamplingRate() == null) {
                    statement.e(20);
                } else {
                    statement.c(20, (long) chronology.getSamplingRate().intValue());
                }
                if (chronology.getBitDepth() == null) {
                    statement.e(21);
                } else {
                    statement.c(21, (long) chronology.getBitDepth().intValue());
                }
                if (chronology.getPath() == null) {
                    statement.e(22);
                } else {
                    statement.q(22, chronology.getPath());
                }
                // Same boolean-to-integer rule as is_dir; a video gives 1 at position 23.
                statement.c(23, chronology.isVideo() ? 1 : 0);
                if (chronology.getUserRating() == null) {
                    statement.e(24);
                } else {
                    statement.c(24, (long) chronology.getUserRating().intValue());
                }
                if (chronology.getAverageRating() == null) {
                    statement.e(25);
                } else {
                    // Average rating is the one shared field passed as a double via doubleValue;
                    // note that d takes the value first and the position second, the reverse of q
                    // and c.
                    statement.d(chronology.getAverageRating().doubleValue(), 25);
                }
                if (chronology.getPlayCount() == null) {
                    statement.e(26);
                } else {
                    statement.c(26, chronology.getPlayCount().longValue());
                }
                if (chronology.getDiscNumber() == null) {
                    statement.e(27);
                } else {
                    statement.c(27, (long) chronology.getDiscNumber().intValue());
                }
                // The created date goes through DateConverter.toEpochMillis and only the resulting
                // Long is tested, so position 28 gets e whenever that conversion yields null and
                // otherwise the millisecond count as a long.
                Long chronologyCreated = DateConverter.toEpochMillis(chronology.getCreated());
                if (chronologyCreated == null) {
                    statement.e(28);
                } else {
                    statement.c(28, chronologyCreated.longValue());
                }
                // Starred follows the same conversion as created and lands in position 29,
                // directly after it.
                Long chronologyStarred = DateConverter.toEpochMillis(chronology.getStarred());
                if (chronologyStarred == null) {
                    statement.e(29);
                } else {
                    statement.c(29, chronologyStarred.longValue());
                }
                if (chronology.getAlbumId() == null) {
                    statement.e(30);
                } else {
                    statement.q(30, chronology.getAlbumId());
                }
                if (chronology.getArtistId() == null) {
                    statement.e(31);
                } else {
                    statement.q(31, chronology.getArtistId());
                }
                if (chronology.getType() == null) {
                    statement.e(32);
                } else {
                    statement.q(32, chronology.getType());
                }
                if (chronology.getBookmarkPosition() == null) {
                    statement.e(33);
                } else {
                    statement.c(33, chronology.getBookmarkPosition().longValue());
                }
                if (chronology.getOriginalWidth() == null) {
                    statement.e(34);
                } else {
                    statement.c(34, (long) chronology.getOriginalWidth().intValue());
                }
                if (chronology.getOriginalHeight() == null) {
                    statement.e(35);
                } else {
                    statement.c(35, (long) chronology.getOriginalHeight().intValue());
                }
                if (chronology.getAlbumArtist() == null) {
                    statement.e(36);
                } else {
                    statement.q(36, chronology.getAlbumArtist());
                }
                // Replay gain is a nested object covering six columns, 37 to 42; the outer test
                // keeps the six getters from being called on a null object, and each of the six
                // values is tested on its own because any one may be absent.
                ReplayGainInfo replayGain = chronology.getReplayGain();
                if (replayGain != null) {
                    if (replayGain.getTrackGain() == null) {
                        statement.e(37);
                    } else {
                        // Gains and peaks are floats widened to double, so a track gain of -6.5f
                        // arrives as -6.5; widening a float keeps its exact value, but a float
                        // such as 0.1f shows its float precision once seen as a double.
                        statement.d((double) replayGain.getTrackGain().floatValue(), 37);
                    }
                    if (replayGain.getAlbumGain() == null) {
                        statement.e(38);
                    } else {
                        statement.d((double) replayGain.getAlbumGain().floatValue(), 38);
                    }
                    if (replayGain.getTrackPeak() == null) {
                        statement.e(39);
                    } else {
                        statement.d((double) replayGain.getTrackPeak().floatValue(), 39);
                    }
                    if (replayGain.getAlbumPeak() == null) {
                        statement.e(40);
                    } else {
                        statement.d((double) replayGain.getAlbumPeak().floatValue(), 40);
                    }
                    if (replayGain.getBaseGain() == null) {
                        statement.e(41);
                    } else {
                        statement.d((double) replayGain.getBaseGain().floatValue(), 41);
                    }
                    if (replayGain.getFallbackGain() == null) {
                        statement.e(42);
                        // Both branches of the last replay gain test return, which is what keeps
                        // case 0 from falling through into the download binding below.
                        return;
                    } else {
                        statement.d((double) replayGain.getFallbackGain().floatValue(), 42);
                        return;
                    }
                } else {
                    // Without a replay gain object, every one of the six gain and peak positions
                    // still goes to e, so positions 37 to 42 are filled the same as when each
                    // value is missing on its own.
                    statement.e(37);
                    statement.e(38);
                    statement.e(39);
                    statement.e(40);
                    statement.e(41);
                    statement.e(42);
                    return;
                }
            case 1:
                // Download rows use positions 1 to 44; positions 1 to 5 are the download columns,
                // then the shared song block runs from 6 to 38 (two higher than in chronology) and
                // replay gain fills 39 to 44.
                Download download = (Download) obj;
                if (download.getId() == null) {
                    statement.e(1);
                } else {
                    statement.q(1, download.getId());
                }
                if (download.getPlaylistId() == null) {
                    statement.e(2);
                } else {
                    statement.q(2, download.getPlaylistId());
                }
                if (download.getPlaylistName() == null) {
                    statement.e(3);
                } else {
                    statement.q(3, download.getPlaylistName());
                }
                // Download state goes to position 4 with no null test, so it comes from a
                // primitive getter and is always a number.
                statement.c(4, download.getDownloadState());
                if (download.getDownloadUri() == null) {
                    statement.e(5);
                } else {
                    statement.q(5, download.getDownloadUri());
                }
                if (download.getParentId() == null) {
                    statement.e(6);
                } else {
                    statement.q(6, download.getParentId());
                }
                // Same boolean rule as before; a directory entry gives 1 at position 7 here
                // because of the two-place shift.
                statement.c(7, download.isDir() ? 1 : 0);
                if (download.getTitle() == null) {
                    statement.e(8);
                } else {
                    statement.q(8, download.getTitle());
                }
                if (download.getAlbum() == null) {
                    statement.e(9);
                } else {
                    statement.q(9, download.getAlbum());
                }
                if (download.getArtist() == null) {
                    statement.e(10);
                } else {
                    statement.q(10, download.getArtist());
                }
                if (download.getTrack() == null) {
                    statement.e(11);
                } else {
                    statement.c(11, (long) download.getTrack().intValue());
                }
                if (download.getYear() == null) {
                    statement.e(12);
                } else {
                    statement.c(12, (long) download.getYear().intValue());
                }
                if (download.getGenre() == null) {
                    statement.e(13);
                } else {
                    statement.q(13, download.getGenre());
                }
                if (download.getCoverArtId() == null) {
                    statement.e(14);
                } else {
                    statement.q(14, download.getCoverArtId());
                }
                if (download.getSize() == null) {
                    statement.e(15);
                } else {
                    statement.c(15, download.getSize().longValue());
                }
                if (download.getContentType() == null) {
                    statement.e(16);
                } else {
                    statement.q(16, download.getContentType());
                }
                if (download.getSuffix() == null) {
                    statement.e(17);
                } else {
                    statement.q(17, download.getSuffix());
                }
                if (download.getTranscodedContentType() == null) {
                    statement.e(18);
                } else {
                    statement.q(18, download.getTranscodedContentType());
                }
                if (download.getTranscodedSuffix() == null) {
                    statement.e(19);
                } else {
                    statement.q(19, download.getTranscodedSuffix());
                }
                if (download.getDuration() == null) {
                    statement.e(20);
                } else {
                    statement.c(20, (long) download.getDuration().intValue());
                }
                if (download.getBitrate() == null) {
                    statement.e(21);
                } else {
                    statement.c(21, (long) download.getBitrate().intValue());
                }
                if (download.getSamplingRate() == null) {
                    statement.e(22);
                } else {
                    statement.c(22, (long) download.getSamplingRate().intValue());
                }
                if (download.getBitDepth() == null) {
                    statement.e(23);
                } else {
                    statement.c(23, (long) download.getBitDepth().intValue());
                }
                if (download.getPath() == null) {
                    statement.e(24);
                } else {
                    statement.q(24, download.getPath());
                }
                statement.c(25, download.isVideo() ? 1 : 0);
                if (download.getUserRating() == null) {
                    statement.e(26);
                } else {
                    statement.c(26, (long) download.getUserRating().intValue());
                }
                if (download.getAverageRating() == null) {
                    statement.e(27);
                } else {
                    // Average rating again uses d with the value before the position, here 27
                    // rather than chronology's 25.
                    statement.d(download.getAverageRating().doubleValue(), 27);
                }
                if (download.getPlayCount() == null) {
                    statement.e(28);
                } else {
                    statement.c(28, download.getPlayCount().longValue());
                }
                if (download.getDiscNumber() == null) {
                    statement.e(29);
                } else {
                    statement.c(29, (long) download.getDiscNumber().intValue());
                }
                // Created and starred are converted through DateConverter.toEpochMillis exactly as
                // for chronology and go to positions 30 and 31.
                Long downloadCreated = DateConverter.toEpochMillis(download.getCreated());
                if (downloadCreated == null) {
                    statement.e(30);
                } else {
                    statement.c(30, downloadCreated.longValue());
                }
                Long downloadStarred = DateConverter.toEpochMillis(download.getStarred());
                if (downloadStarred == null) {
                    statement.e(31);
                } else {
                    statement.c(31, downloadStarred.longValue());
                }
                if (download.getAlbumId() == null) {
                    statement.e(32);
                } else {
                    statement.q(32, download.getAlbumId());
                }
                if (download.getArtistId() == null) {
                    statement.e(33);
                } else {
                    statement.q(33, download.getArtistId());
                }
                if (download.getType() == null) {
                    statement.e(34);
                } else {
                    statement.q(34, download.getType());
                }
                if (download.getBookmarkPosition() == null) {
                    statement.e(35);
                } else {
                    statement.c(35, download.getBookmarkPosition().longValue());
                }
                if (download.getOriginalWidth() == null) {
                    statement.e(36);
                } else {
                    statement.c(36, (long) download.getOriginalWidth().intValue());
                }
                if (download.getOriginalHeight() == null) {
                    statement.e(37);
                } else {
                    statement.c(37, (long) download.getOriginalHeight().intValue());
                }
                if (download.getAlbumArtist() == null) {
                    statement.e(38);
                } else {
                    statement.q(38, download.getAlbumArtist());
                }
                // Replay gain for downloads takes positions 39 to 44; a null object or a null
                // single value both lead to e at the affected positions.
                ReplayGainInfo downloadReplayGain = download.getReplayGain();
                if (downloadReplayGain != null) {
                    if (downloadReplayGain.getTrackGain() == null) {
                        statement.e(39);
                    } else {
                        statement.d((double) downloadReplayGain.getTrackGain().floatValue(), 39);
                    }
                    if (downloadReplayGain.getAlbumGain() == null) {
                        statement.e(40);
                    } else {
                        statement.d((double) downloadReplayGain.getAlbumGain().floatValue(), 40);
                    }
                    if (downloadReplayGain.getTrackPeak() == null) {
                        statement.e(41);
                    } else {
                        statement.d((double) downloadReplayGain.getTrackPeak().floatValue(), 41);
                    }
                    if (downloadReplayGain.getAlbumPeak() == null) {
                        statement.e(42);
                    } else {
                        statement.d((double) downloadReplayGain.getAlbumPeak().floatValue(), 42);
                    }
                    if (downloadReplayGain.getBaseGain() == null) {
                        statement.e(43);
                    } else {
                        statement.d((double) downloadReplayGain.getBaseGain().floatValue(), 43);
                    }
                    if (downloadReplayGain.getFallbackGain() == null) {
                        statement.e(44);
                        // Every exit from case 1 is one of the returns in this block, so case 2 is
                        // never run after case 1.
                        return;
                    } else {
                        statement.d((double) downloadReplayGain.getFallbackGain().floatValue(), 44);
                        return;
                    }
                } else {
                    statement.e(39);
                    statement.e(40);
                    statement.e(41);
                    statement.e(42);
                    statement.e(43);
                    statement.e(44);
                    return;
                }
            case 2:
                // Binding for kind 2 matches kind 1 step by step, because both SQL strings list
                // the same 44 columns; only the conflict rule in g() differs, so any change to one
                // of these two cases has to be made to the other as well.
                Download newDownload = (Download) obj;
                if (newDownload.getId() == null) {
                    statement.e(1);
                } else {
                    statement.q(1, newDownload.getId());
                }
                if (newDownload.getPlaylistId() == null) {
                    statement.e(2);
                } else {
                    statement.q(2, newDownload.getPlaylistId());
                }
                if (newDownload.getPlaylistName() == null) {
                    statement.e(3);
                } else {
                    statement.q(3, newDownload.getPlaylistName());
                }
                // Download state is bound without a null test, as in kind 1.
                statement.c(4, newDownload.getDownloadState());
                if (newDownload.getDownloadUri() == null) {
                    statement.e(5);
                } else {
                    statement.q(5, newDownload.getDownloadUri());
                }
                if (newDownload.getParentId() == null) {
                    statement.e(6);
                } else {
                    statement.q(6, newDownload.getParentId());
                }
                statement.c(7, newDownload.isDir() ? 1 : 0);
                if (newDownload.getTitle() == null) {
                    statement.e(8);
                } else {
                    statement.q(8, newDownload.getTitle());
                }
                if (newDownload.getAlbum() == null) {
                    statement.e(9);
                } else {
                    statement.q(9, newDownload.getAlbum());
                }
                if (newDownload.getArtist() == null) {
                    statement.e(10);
                } else {
                    statement.q(10, newDownload.getArtist());
                }
                if (newDownload.getTrack() == null) {
                    statement.e(11);
                } else {
                    statement.c(11, (long) newDownload.getTrack().intValue());
                }
                if (newDownload.getYear() == null) {
                    statement.e(12);
                } else {
                    statement.c(12, (long) newDownload.getYear().intValue());
                }
                if (newDownload.getGenre() == null) {
                    statement.e(13);
                } else {
                    statement.q(13, newDownload.getGenre());
                }
                if (newDownload.getCoverArtId() == null) {
                    statement.e(14);
                } else {
                    statement.q(14, newDownload.getCoverArtId());
                }
                if (newDownload.getSize() == null) {
                    statement.e(15);
                } else {
                    statement.c(15, newDownload.getSize().longValue());
                }
                if (newDownload.getContentType() == null) {
                    statement.e(16);
                } else {
                    statement.q(16, newDownload.getContentType());
                }
                if (newDownload.getSuffix() == null) {
                    statement.e(17);
                } else {
                    statement.q(17, newDownload.getSuffix());
                }
                if (newDownload.getTranscodedContentType() == null) {
                    statement.e(18);
                } else {
                    statement.q(18, newDownload.getTranscodedContentType());
                }
                if (newDownload.getTranscodedSuffix() == null) {
                    statement.e(19);
                } else {
                    statement.q(19, newDownload.getTranscodedSuffix());
                }
                if (newDownload.getDuration() == null) {
                    statement.e(20);
                } else {
                    statement.c(20, (long) newDownload.getDuration().intValue());
                }
                if (newDownload.getBitrate() == null) {
                    statement.e(21);
                } else {
                    statement.c(21, (long) newDownload.getBitrate().intValue());
                }
                if (newDownload.getSamplingRate() == null) {
                    statement.e(22);
                } else {
                    statement.c(22, (long) newDownload.getSamplingRate().intValue());
                }
                if (newDownload.getBitDepth() == null) {
                    statement.e(23);
                } else {
                    statement.c(23, (long) newDownload.getBitDepth().intValue());
                }
                if (newDownload.getPath() == null) {
                    statement.e(24);
                } else {
                    statement.q(24, newDownload.getPath());
                }
                statement.c(25, newDownload.isVideo() ? 1 : 0);
                if (newDownload.getUserRating() == null) {
                    statement.e(26);
                } else {
                    statement.c(26, (long) newDownload.getUserRating().intValue());
                }
                if (newDownload.getAverageRating() == null) {
                    statement.e(27);
                } else {
                    statement.d(newDownload.getAverageRating().doubleValue(), 27);
                }
                if (newDownload.getPlayCount() == null) {
                    statement.e(28);
                } else {
                    statement.c(28, newDownload.getPlayCount().longValue());
                }
                if (newDownload.getDiscNumber() == null) {
                    statement.e(29);
                } else {
                    statement.c(29, (long) newDownload.getDiscNumber().intValue());
                }
                // Created goes to position 30 and starred to 31 after the same conversion used by
                // the other song tables.
                Long newDownloadCreated = DateConverter.toEpochMillis(newDownload.getCreated());
                if (newDownloadCreated == null) {
                    statement.e(30);
                } else {
                    statement.c(30, newDownloadCreated.longValue());
                }
                Long newDownloadStarred = DateConverter.toEpochMillis(newDownload.getStarred());
                if (newDownloadStarred == null) {
                    statement.e(31);
                } else {
                    statement.c(31, newDownloadStarred.longValue());
                }
                if (newDownload.getAlbumId() == null) {
                    statement.e(32);
                } else {
                    statement.q(32, newDownload.getAlbumId());
                }
                if (newDownload.getArtistId() == null) {
                    statement.e(33);
                } else {
                    statement.q(33, newDownload.getArtistId());
                }
                if (newDownload.getType() == null) {
                    statement.e(34);
                } else {
                    statement.q(34, newDownload.getType());
                }
                if (newDownload.getBookmarkPosition() == null) {
                    statement.e(35);
                } else {
                    statement.c(35, newDownload.getBookmarkPosition().longValue());
                }
                if (newDownload.getOriginalWidth() == null) {
                    statement.e(36);
                } else {
                    statement.c(36, (long) newDownload.getOriginalWidth().intValue());
                }
                if (newDownload.getOriginalHeight() == null) {
                    statement.e(37);
                } else {
                    statement.c(37, (long) newDownload.getOriginalHeight().intValue());
                }
                if (newDownload.getAlbumArtist() == null) {
                    statement.e(38);
                } else {
                    statement.q(38, newDownload.getAlbumArtist());
                }
                // Positions 39 to 44 again; the layout and null handling match kind 1 exactly.
                ReplayGainInfo newDownloadReplayGain = newDownload.getReplayGain();
                if (newDownloadReplayGain != null) {
                    if (newDownloadReplayGain.getTrackGain() == null) {
                        statement.e(39);
                    } else {
                        statement.d((double) newDownloadReplayGain.getTrackGain().floatValue(), 39);
                    }
                    if (newDownloadReplayGain.getAlbumGain() == null) {
                        statement.e(40);
                    } else {
                        statement.d((double) newDownloadReplayGain.getAlbumGain().floatValue(), 40);
                    }
                    if (newDownloadReplayGain.getTrackPeak() == null) {
                        statement.e(41);
                    } else {
                        statement.d((double) newDownloadReplayGain.getTrackPeak().floatValue(), 41);
                    }
                    if (newDownloadReplayGain.getAlbumPeak() == null) {
                        statement.e(42);
                    } else {
                        statement.d((double) newDownloadReplayGain.getAlbumPeak().floatValue(), 42);
                    }
                    if (newDownloadReplayGain.getBaseGain() == null) {
                        statement.e(43);
                    } else {
                        statement.d((double) newDownloadReplayGain.getBaseGain().floatValue(), 43);
                    }
                    if (newDownloadReplayGain.getFallbackGain() == null) {
                        statement.e(44);
                        return;
                    } else {
                        statement.d((double) newDownloadReplayGain.getFallbackGain().floatValue(), 44);
                        return;
                    }
                } else {
                    // With no replay gain object all six trailing positions go to e, so a new
                    // download without gain data keeps the full 44-value layout.
                    statement.e(39);
                    statement.e(40);
                    statement.e(41);
                    statement.e(42);
                    statement.e(43);
                    statement.e(44);
                    return;
                }
            case 3:
                // Favorite rows fill positions 1 to 5 in column order: timestamp, then the three
                // optional ids, then the star flag.
                Favorite favorite = (Favorite) obj;
                // Timestamp is bound straight from its getter without a null test, so position 1
                // always holds a number.
                statement.c(1, favorite.getTimestamp());
                // Song, album and artist ids are each tested separately, so a favorite can carry
                // any mix of them, with each missing one sent to e.
                if (favorite.getSongId() == null) {
                    statement.e(2);
                } else {
                    statement.q(2, favorite.getSongId());
                }
                if (favorite.getAlbumId() == null) {
                    statement.e(3);
                } else {
                    statement.q(3, favorite.getAlbumId());
                }
                if (favorite.getArtistId() == null) {
                    statement.e(4);
                } else {
                    statement.q(4, favorite.getArtistId());
                }
                // getToStar is used as a boolean and stored as 1 for true and 0 for false at
                // position 5.
                statement.c(5, favorite.getToStar() ? 1 : 0);
                return;
            case 4:
                // Station rows fill six positions, all strings, each tested for null on its own,
                // so every column can be stored empty.
                InternetRadioStationCache station = (InternetRadioStationCache) obj;
                if (station.getId() == null) {
                    statement.e(1);
                } else {
                    statement.q(1, station.getId());
                }
                if (station.getName() == null) {
                    statement.e(2);
                } else {
                    statement.q(2, station.getName());
                }
                if (station.getStreamUrl() == null) {
                    statement.e(3);
                } else {
                    statement.q(3, station.getStreamUrl());
                }
                if (station.getHomePageUrl() == null) {
                    statement.e(4);
                } else {
                    statement.q(4, station.getHomePageUrl());
                }
                if (station.getSource() == null) {
                    statement.e(5);
                } else {
                    statement.q(5, station.getSource());
                }
                if (station.getCoverArtUrl() == null) {
                    statement.e(6);
                    // Both branches of the final test return, ending case 4 before the lyrics
                    // binding.
                    return;
                } else {
                    statement.q(6, station.getCoverArtUrl());
                    return;
                }
            case 5:
                // Lyrics rows fill six positions: five nullable strings, with plain lyrics and
                // structured lyrics in separate columns 4 and 5, then the update time.
                LyricsCache lyrics = (LyricsCache) obj;
                if (lyrics.getSongId() == null) {
                    statement.e(1);
                } else {
                    statement.q(1, lyrics.getSongId());
                }
                if (lyrics.getArtist() == null) {
                    statement.e(2);
                } else {
                    statement.q(2, lyrics.getArtist());
                }
                if (lyrics.getTitle() == null) {
                    statement.e(3);
                } else {
                    statement.q(3, lyrics.getTitle());
                }
                if (lyrics.getLyrics() == null) {
                    statement.e(4);
                } else {
                    statement.q(4, lyrics.getLyrics());
                }
                if (lyrics.getStructuredLyrics() == null) {
                    statement.e(5);
                } else {
                    statement.q(5, lyrics.getStructuredLyrics());
                }
                // updatedAt has no null test and goes to position 6 as a primitive number; the
                // return after it ends case 5.
                statement.c(6, lyrics.getUpdatedAt());
                return;
            case 6:
                // Playlist song rows fill ten positions following the column order in g():
                // playlist id, song id, three text fields, track, cover art id, duration, album id
                // and artist id.
                PlaylistSong playlistSong = (PlaylistSong) obj;
                if (playlistSong.getPlaylistId() == null) {
                    statement.e(1);
                } else {
                    statement.q(1, playlistSong.getPlaylistId());
                }
                if (playlistSong.getId() == null) {
                    statement.e(2);
                } else {
                    statement.q(2, playlistSong.getId());
                }
                if (playlistSong.getTitle() == null) {
                    statement.e(3);
                } else {
                    statement.q(3, playlistSong.getTitle());
                }
                if (playlistSong.getArtist() == null) {
                    statement.e(4);
                } else {
                    statement.q(4, playlistSong.getArtist());
                }
                if (playlistSong.getAlbum() == null) {
                    statement.e(5);
                } else {
                    statement.q(5, playlistSong.getAlbum());
                }
                if (playlistSong.getTrack() == null) {
                    statement.e(6);
                } else {
                    // Track and duration are the only numeric columns in this table; both are
                    // widened from Integer to long after a null test, so a duration of 215 arrives
                    // as 215L.
                    statement.c(6, (long) playlistSong.getTrack().intValue());
                }
                if (playlistSong.getCoverArtId() == null) {
                    statement.e(7);
                } else {
                    statement.q(7, playlistSong.getCoverArtId());
                }
                if (playlistSong.getDuration() == null) {
                    statement.e(8);
                } else {
                    statement.c(8, (long) playlistSong.getDuration().intValue());
                }
                if (playlistSong.getAlbumId() == null) {
                    statement.e(9);
                } else {
                    statement.q(9, playlistSong.getAlbumId());
                }
                if (playlistSong.getArtistId() == null) {
                    statement.e(10);
                    // Both branches of the artist id test return, ending case 6.
                    return;
                } else {
                    statement.q(10, playlistSong.getArtistId());
                    return;
                }
            case 7:
                // Queue rows use the same 44-position plan as downloads: 1 to 5 for the
                // queue-specific columns, 6 to 38 for the shared song block and 39 to 44 for
                // replay gain.
                Queue queue = (Queue) obj;
                if (queue.getId() == null) {
                    statement.e(1);
                } else {
                    statement.q(1, queue.getId());
                }
                // Track order, last play and playing changed go to positions 2 to 4 without null
                // tests, so all three come from primitive getters and always hold numbers.
                statement.c(2, queue.getTrackOrder());
                statement.c(3, queue.getLastPlay());
                statement.c(4, queue.getPlayingChanged());
                if (queue.getStreamId() == null) {
                    statement.e(5);
                } else {
                    statement.q(5, queue.getStreamId());
                }
                if (queue.getParentId() == null) {
                    statement.e(6);
                } else {
                    statement.q(6, queue.getParentId());
                }
                // Directory flag at position 7, stored as 1 or 0 like the other boolean columns.
                statement.c(7, queue.isDir() ? 1 : 0);
                if (queue.getTitle() == null) {
                    statement.e(8);
                } else {
                    statement.q(8, queue.getTitle());
                }
                if (queue.getAlbum() == null) {
                    statement.e(9);
                } else {
                    statement.q(9, queue.getAlbum());
                }
                if (queue.getArtist() == null) {
                    statement.e(10);
                } else {
                    statement.q(10, queue.getArtist());
                }
                if (queue.getTrack() == null) {
                    statement.e(11);
                } else {
                    statement.c(11, (long) queue.getTrack().intValue());
                }
                if (queue.getYear() == null) {
                    statement.e(12);
                } else {
                    statement.c(12, (long) queue.getYear().intValue());
                }
                if (queue.getGenre() == null) {
                    statement.e(13);
                } else {
                    statement.q(13, queue.getGenre());
                }
                if (queue.getCoverArtId() == null) {
                    statement.e(14);
                } else {
                    statement.q(14, queue.getCoverArtId());
                }
                if (queue.getSize() == null) {
                    statement.e(15);
                } else {
                    statement.c(15, queue.getSize().longValue());
                }
                if (queue.getContentType() == null) {
                    statement.e(16);
                } else {
                    statement.q(16, queue.getContentType());
                }
                if (queue.getSuffix() == null) {
                    statement.e(17);
                } else {
                    statement.q(17, queue.getSuffix());
                }
                if (queue.getTranscodedContentType() == null) {
                    statement.e(18);
                } else {
                    statement.q(18, queue.getTranscodedContentType());
                }
                if (queue.getTranscodedSuffix() == null) {
                    statement.e(19);
                } else {
                    statement.q(19, queue.getTranscodedSuffix());
                }
                if (queue.getDuration() == null) {
                    statement.e(20);
                } else {
                    statement.c(20, (long) queue.getDuration().intValue());
                }
                if (queue.getBitrate() == null) {
                    statement.e(21);
                } else {
                    statement.c(21, (long) queue.getBitrate().intValue());
                }
                if (queue.getSamplingRate() == null) {
                    statement.e(22);
                } else {
                    statement.c(22, (long) queue.getSamplingRate().intValue());
                }
                if (queue.getBitDepth() == null) {
                    statement.e(23);
                } else {
                    statement.c(23, (long) queue.getBitDepth().intValue());
                }
                if (queue.getPath() == null) {
                    statement.e(24);
                } else {
                    statement.q(24, queue.getPath());
                }
                statement.c(25, queue.isVideo() ? 1 : 0);
                if (queue.getUserRating() == null) {
                    statement.e(26);
                } else {
                    statement.c(26, (long) queue.getUserRating().intValue());
                }
                if (queue.getAverageRating() == null) {
                    statement.e(27);
                } else {
                    statement.d(queue.getAverageRating().doubleValue(), 27);
                }
                if (queue.getPlayCount() == null) {
                    statement.e(28);
                } else {
                    statement.c(28, queue.getPlayCount().longValue());
                }
                if (queue.getDiscNumber() == null) {
                    statement.e(29);
                } else {
                    statement.c(29, (long) queue.getDiscNumber().intValue());
                }
                // Created and starred become epoch milliseconds through
                // DateConverter.toEpochMillis for positions 30 and 31, with e used when the
                // conversion yields null.
                Long queueCreated = DateConverter.toEpochMillis(queue.getCreated());
                if (queueCreated == null) {
                    statement.e(30);
                } else {
                    statement.c(30, queueCreated.longValue());
                }
                Long queueStarred = DateConverter.toEpochMillis(queue.getStarred());
                if (queueStarred == null) {
                    statement.e(31);
                } else {
                    statement.c(31, queueStarred.longValue());
                }
                if (queue.getAlbumId() == null) {
                    statement.e(32);
                } else {
                    statement.q(32, queue.getAlbumId());
                }
                if (queue.getArtistId() == null) {
                    statement.e(33);
                } else {
                    statement.q(33, queue.getArtistId());
                }
                if (queue.getType() == null) {
                    statement.e(34);
                } else {
                    statement.q(34, queue.getType());
                }
                if (queue.getBookmarkPosition() == null) {
                    statement.e(35);
                } else {
                    statement.c(35, queue.getBookmarkPosition().longValue());
                }
                if (queue.getOriginalWidth() == null) {
                    statement.e(36);
                } else {
                    statement.c(36, (long) queue.getOriginalWidth().intValue());
                }
                if (queue.getOriginalHeight() == null) {
                    statement.e(37);
                } else {
                    statement.c(37, (long) queue.getOriginalHeight().intValue());
                }
                if (queue.getAlbumArtist() == null) {
                    statement.e(38);
                } else {
                    statement.q(38, queue.getAlbumArtist());
                }
                // Positions 39 to 44 hold replay gain; each present float value is widened to
                // double before it goes to d.
                ReplayGainInfo queueReplayGain = queue.getReplayGain();
                if (queueReplayGain != null) {
                    if (queueReplayGain.getTrackGain() == null) {
                        statement.e(39);
                    } else {
                        statement.d((double) queueReplayGain.getTrackGain().floatValue(), 39);
                    }
                    if (queueReplayGain.getAlbumGain() == null) {
                        statement.e(40);
                    } else {
                        statement.d((double) queueReplayGain.getAlbumGain().floatValue(), 40);
                    }
                    if (queueReplayGain.getTrackPeak() == null) {
                        statement.e(41);
                    } else {
                        statement.d((double) queueReplayGain.getTrackPeak().floatValue(), 41);
                    }
                    if (queueReplayGain.getAlbumPeak() == null) {
                        statement.e(42);
                    } else {
                        statement.d((double) queueReplayGain.getAlbumPeak().floatValue(), 42);
                    }
                    if (queueReplayGain.getBaseGain() == null) {
                        statement.e(43);
                    } else {
                        statement.d((double) queueReplayGain.getBaseGain().floatValue(), 43);
                    }
                    if (queueReplayGain.getFallbackGain() == null) {
                        statement.e(44);
                        return;
                    } else {
                        statement.d((double) queueReplayGain.getFallbackGain().floatValue(), 44);
                        return;
                    }
                } else {
                    // With no replay gain object the six trailing positions all go to e, and the
                    // return ends case 7.
                    statement.e(39);
                    statement.e(40);
                    statement.e(41);
                    statement.e(42);
                    statement.e(43);
                    statement.e(44);
                    return;
                }
            case 8:
                // Recent search rows have just two positions; the search text may be null and goes
                // to e in that case, and the timestamp is always bound as a number.
                RecentSearch search = (RecentSearch) obj;
                if (search.getSearch() == null) {
                    statement.e(1);
                } else {
                    statement.q(1, search.getSearch());
                }
                statement.c(2, search.getTimestamp());
                return;
            default:
                // Reached for every kind other than 0 to 8, matching the default branch in g(), so
                // the object passed must then be a Server or the cast throws.
                Server server = (Server) obj;
                // The server id comes from getServerId but fills the column named id, position 1;
                // the next five string fields follow in column order, each tested for null.
                if (server.getServerId() == null) {
                    statement.e(1);
                } else {
                    statement.q(1, server.getServerId());
                }
                if (server.getServerName() == null) {
                    statement.e(2);
                } else {
                    statement.q(2, server.getServerName());
                }
                if (server.getUsername() == null) {
                    statement.e(3);
                } else {
                    statement.q(3, server.getUsername());
                }
                if (server.getPassword() == null) {
                    statement.e(4);
                } else {
                    statement.q(4, server.getPassword());
                }
                if (server.getAddress() == null) {
                    statement.e(5);
                } else {
                    statement.q(5, server.getAddress());
                }
                if (server.getLocalAddress() == null) {
                    statement.e(6);
                } else {
                    statement.q(6, server.getLocalAddress());
                }
                // Timestamp (position 7) and the low-security flag (position 8, 1 for true and 0
                // for false) come from primitive getters and are never sent as null.
                statement.c(7, server.getTimestamp());
                statement.c(8, server.isLowSecurity() ? 1 : 0);
                // Client certificate and custom headers are both held as strings and fill the last
                // two positions, 9 and 10.
                if (server.getClientCert() == null) {
                    statement.e(9);
                } else {
                    statement.q(9, server.getClientCert());
                }
                if (server.getCustomHeaders() == null) {
                    statement.e(10);
                    // Both branches return, which is the last exit of d; every case ends the same
                    // way after its highest position is filled.
                    return;
                } else {
                    statement.q(10, server.getCustomHeaders());
                    return;
                }
        }
    }
}
