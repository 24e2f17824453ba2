/*
 * Models the body of any Subsonic call as one class. Gson matches each JSON key to the field of
 * the same name, so every call fills the common fields plus the one payload field its method
 * returns. Callers first compare status with ResponseStatus, read error when the status is failed,
 * and only then use the payload getter that matches the method they called.
 */
package com.melrobex.tempus.subsonic.models;

import java.util.List;

/**
 * The body of a Subsonic response: status, API version, the server's type and version, whether it
 * speaks OpenSubsonic, the error of a failed call, and the payload of the method called (one field
 * per JSON key; the others stay null).
 */
public class SubsonicResponse {
    /**
     * Compared with ResponseStatus.OK or FAILED; any other value is kept as sent.
     */
    private String status;
    private String version;
    private String type;
    private String serverVersion;
    /**
     * A Boolean, so a server that leaves out the flag reads as null, which is distinct from an
     * explicit false.
     */
    private Boolean openSubsonic;
    private SubsonicError error;
    /**
     * The payload fields carry no annotations, so each Java name must equal its JSON key exactly;
     * renaming one makes Gson leave it null for every response.
     */
    private Child song;
    private AlbumWithSongsID3 album;
    private ArtistWithAlbumsID3 artist;
    private ArtistsID3 artists;
    private AlbumList2 albumList2;
    /**
     * Two keys share the Songs type, so which of the two fields is filled tells which method
     * answered.
     */
    private Songs randomSongs;
    private Songs songsByGenre;
    private Starred2 starred2;
    private SearchResult3 searchResult3;
    private MusicFolders musicFolders;
    private Indexes indexes;
    private Directory directory;
    private Genres genres;
    private Playlists playlists;
    /**
     * The playlist together with its entries, unlike the plain Playlist items inside playlists.
     */
    private PlaylistWithSongs playlist;
    private PlayQueue playQueue;
    private Bookmarks bookmarks;
    private ScanStatus scanStatus;
    private Lyrics lyrics;
    private LyricsList lyricsList;
    private SimilarSongs similarSongs;
    private SimilarSongs2 similarSongs2;
    private TopSongs topSongs;
    private ArtistInfo2 artistInfo2;
    private AlbumInfo albumInfo;
    private Podcasts podcasts;
    private NewestPodcasts newestPodcasts;
    private InternetRadioStations internetRadioStations;
    private Shares shares;
    /**
     * Typed as a plain list, so Gson expects a JSON array directly under this key rather than a
     * wrapper object.
     */
    private List<OpenSubsonicExtension> openSubsonicExtensions;

    public SubsonicResponse() {
    }

    public String getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public String getType() {
        return type;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public Boolean getOpenSubsonic() {
        return openSubsonic;
    }

    public SubsonicError getError() {
        return error;
    }

    public Child getSong() {
        return song;
    }

    public AlbumWithSongsID3 getAlbum() {
        return album;
    }

    public ArtistWithAlbumsID3 getArtist() {
        return artist;
    }

    public ArtistsID3 getArtists() {
        return artists;
    }

    public AlbumList2 getAlbumList2() {
        return albumList2;
    }

    public Songs getRandomSongs() {
        return randomSongs;
    }

    public Songs getSongsByGenre() {
        return songsByGenre;
    }

    public Starred2 getStarred2() {
        return starred2;
    }

    public SearchResult3 getSearchResult3() {
        return searchResult3;
    }

    public MusicFolders getMusicFolders() {
        return musicFolders;
    }

    public Indexes getIndexes() {
        return indexes;
    }

    public Directory getDirectory() {
        return directory;
    }

    public Genres getGenres() {
        return genres;
    }

    public Playlists getPlaylists() {
        return playlists;
    }

    public PlaylistWithSongs getPlaylist() {
        return playlist;
    }

    public PlayQueue getPlayQueue() {
        return playQueue;
    }

    public Bookmarks getBookmarks() {
        return bookmarks;
    }

    public ScanStatus getScanStatus() {
        return scanStatus;
    }

    public Lyrics getLyrics() {
        return lyrics;
    }

    public LyricsList getLyricsList() {
        return lyricsList;
    }

    public SimilarSongs getSimilarSongs() {
        return similarSongs;
    }

    public SimilarSongs2 getSimilarSongs2() {
        return similarSongs2;
    }

    public TopSongs getTopSongs() {
        return topSongs;
    }

    public ArtistInfo2 getArtistInfo2() {
        return artistInfo2;
    }

    public AlbumInfo getAlbumInfo() {
        return albumInfo;
    }

    public Podcasts getPodcasts() {
        return podcasts;
    }

    public NewestPodcasts getNewestPodcasts() {
        return newestPodcasts;
    }

    public InternetRadioStations getInternetRadioStations() {
        return internetRadioStations;
    }

    public Shares getShares() {
        return shares;
    }

    public List<OpenSubsonicExtension> getOpenSubsonicExtensions() {
        return openSubsonicExtensions;
    }
}
