/*
 * Copies the displayed fields of a song into a row tied to its playlist. The Child-based
 * constructor pulls each field through the song's getters, while Room builds rows with the full
 * constructor.
 */
package com.melrobex.tempus.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;

import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.Playlist;

/**
 * A song of a cached playlist, one row of the {@code playlist_song} table: just the fields that a
 * song row of the playlist page shows, so the playlist can be listed offline.
 */
@Entity(
        tableName = "playlist_song",
        primaryKeys = {"playlist_id", "id"},
        foreignKeys = @ForeignKey(entity = Playlist.class, parentColumns = "id", childColumns = "playlist_id"),
        indices = @Index("playlist_id")
)
public class PlaylistSong {
    // The key pair (playlist_id, id) gives a song one row per playlist: in two playlists it has
    // two rows, but listed twice in one playlist it keeps a single row. Each playlist_id must name
    // an existing Playlist row, and songs must be deleted before their playlist under Room's
    // default foreign-key action. The index on playlist_id serves both per-playlist lookups and
    // that foreign-key check.
    @NonNull
    @ColumnInfo(name = "playlist_id")
    private final String playlistId;

    @NonNull
    @ColumnInfo(name = "id")
    private final String id;

    @ColumnInfo(name = "title")
    private final String title;

    @ColumnInfo(name = "artist")
    private final String artist;

    @ColumnInfo(name = "album")
    private final String album;

    // Boxed, so a song without a track number is stored as NULL rather than 0; duration below
    // works the same way.
    @ColumnInfo(name = "track")
    private final Integer track;

    @ColumnInfo(name = "cover_art_id")
    private final String coverArtId;

    @ColumnInfo(name = "duration")
    private final Integer duration;

    @ColumnInfo(name = "album_id")
    private final String albumId;

    @ColumnInfo(name = "artist_id")
    private final String artistId;

    public PlaylistSong(@NonNull String playlistId, @NonNull String id, String title, String artist, String album, Integer track, String coverArtId, Integer duration, String albumId, String artistId) {
        this.playlistId = playlistId;
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.track = track;
        this.coverArtId = coverArtId;
        this.duration = duration;
        this.albumId = albumId;
        this.artistId = artistId;
    }

    /**
     * Takes the shown fields of a song of the given playlist.
     */
    @Ignore
    public PlaylistSong(@NonNull String playlistId, Child song) {
        // Room ignores this constructor. Track and duration are passed as the song's boxed values,
        // so missing ones stay null.
        this(playlistId, song.getId(), song.getTitle(), song.getArtist(), song.getAlbum(), song.getTrack(), song.getCoverArtId(), song.getDuration(), song.getAlbumId(), song.getArtistId());
    }

    @NonNull
    public String getPlaylistId() {
        return playlistId;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public Integer getTrack() {
        return track;
    }

    public String getCoverArtId() {
        return coverArtId;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getArtistId() {
        return artistId;
    }
}
