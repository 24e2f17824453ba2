/*
 * Carries one album between Gson, which fills the fields from JSON keys, and Android parcels,
 * which copy it field by field. The Parcel constructor and writeToParcel form a pair that must
 * stay in step field for field. strippedForNav rebuilds a plain instance through the full
 * constructor, so a subclass's parcel format does not apply to the copy. Only starred and
 * userRating have setters; every other field changes only by building a new object.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * An album of the ID3-tag based API ({@code album} entries of getAlbumList2, search3, getArtist,
 * getStarred2), with the OpenSubsonic additions. Parcelled as {@code ALBUM_OBJECT}. A year of 0
 * means no year.
 */
public class AlbumID3 implements Parcelable {
    /**
     * Android looks up this static CREATOR by name when unparcelling; it only forwards to the
     * Parcel constructor, so all read logic lives there.
     */
    public static final Parcelable.Creator<AlbumID3> CREATOR = new Parcelable.Creator<AlbumID3>() {
        @Override
        public AlbumID3 createFromParcel(Parcel in) {
            return new AlbumID3(in);
        }

        @Override
        public AlbumID3[] newArray(int size) {
            return new AlbumID3[size];
        }
    };

    private String id;
    private String name;
    private String artist;
    private String artistId;
    /**
     * Gson maps the JSON key coverArt here, so the field can be renamed but the annotation value
     * must stay as it is.
     */
    @SerializedName("coverArt")
    private String coverArtId;
    /**
     * Boxed so that a count the server leaves out stays null instead of becoming 0, which keeps
     * unknown apart from empty.
     */
    private Integer songCount;
    private Integer duration;
    private Long playCount;
    private Date created;
    private Date starred;
    /**
     * Primitive, unlike the other numbers: an absent year key leaves it at 0 rather than null, and
     * the parcel carries it with writeInt, so it is never null.
     */
    private int year;
    private String genre;
    private Date played;
    private Integer userRating;
    private List<RecordLabel> recordLabels;
    private String musicBrainzId;
    private List<ItemGenre> genres;
    private List<ArtistID3> artists;
    private String displayArtist;
    private List<String> releaseTypes;
    private List<String> moods;
    private String sortName;
    private ItemDate originalReleaseDate;
    private ItemDate releaseDate;
    /**
     * The JSON key isCompilation fills this Boolean; it stays null when the key is absent.
     */
    @SerializedName("isCompilation")
    private Boolean compilation;
    private List<DiscTitle> discTitles;

    /**
     * Gson creates instances through this empty constructor and then sets fields by reflection, so
     * each field stays null, false or 0 until the JSON supplies it.
     */
    public AlbumID3() {
    }

    /**
     * Assigns each argument to its field as given, so the caller's list and Date objects are
     * shared, not copied.
     */
    public AlbumID3(
            String id,
            String name,
            String artist,
            String artistId,
            String coverArtId,
            Integer songCount,
            Integer duration,
            Long playCount,
            Date created,
            Date starred,
            int year,
            String genre,
            Date played,
            Integer userRating,
            List<RecordLabel> recordLabels,
            String musicBrainzId,
            List<ItemGenre> genres,
            List<ArtistID3> artists,
            String displayArtist,
            List<String> releaseTypes,
            List<String> moods,
            String sortName,
            ItemDate originalReleaseDate,
            ItemDate releaseDate,
            Boolean compilation,
            List<DiscTitle> discTitles) {
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.artistId = artistId;
        this.coverArtId = coverArtId;
        this.songCount = songCount;
        this.duration = duration;
        this.playCount = playCount;
        this.created = created;
        this.starred = starred;
        this.year = year;
        this.genre = genre;
        this.played = played;
        this.userRating = userRating;
        this.recordLabels = recordLabels;
        this.musicBrainzId = musicBrainzId;
        this.genres = genres;
        this.artists = artists;
        this.displayArtist = displayArtist;
        this.releaseTypes = releaseTypes;
        this.moods = moods;
        this.sortName = sortName;
        this.originalReleaseDate = originalReleaseDate;
        this.releaseDate = releaseDate;
        this.compilation = compilation;
        this.discTitles = discTitles;
    }

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    protected AlbumID3(Parcel in) {
        // A change here needs the same change at the same position in writeToParcel; one read out
        // of order or with the wrong call shifts every later read, for example a skipped
        // readString before year would make readInt consume string data.
        this.id = in.readString();
        this.name = in.readString();
        this.artist = in.readString();
        this.artistId = in.readString();
        this.coverArtId = in.readString();
        this.songCount = Parcels.readInteger(in);
        this.duration = Parcels.readInteger(in);
        this.playCount = Parcels.readLong(in);
        // The cast holds only while the matching slot in writeToParcel writes a Date or null.
        this.created = (Date) in.readSerializable();
        this.starred = (Date) in.readSerializable();
        this.year = in.readInt();
        this.genre = in.readString();
        this.played = (Date) in.readSerializable();
        this.userRating = Parcels.readInteger(in);
        this.recordLabels = Parcels.readList(in, RecordLabel.class);
        this.musicBrainzId = in.readString();
        this.genres = Parcels.readList(in, ItemGenre.class);
        this.artists = Parcels.readList(in, ArtistID3.class);
        this.displayArtist = in.readString();
        this.releaseTypes = in.createStringArrayList();
        this.moods = in.createStringArrayList();
        this.sortName = in.readString();
        // The ItemDate class loader is passed so the nested Parcelable can be rebuilt; the
        // matching write is writeParcelable at the same position.
        this.originalReleaseDate = in.readParcelable(ItemDate.class.getClassLoader());
        this.releaseDate = in.readParcelable(ItemDate.class.getClassLoader());
        this.compilation = Parcels.readBoolean(in);
        this.discTitles = Parcels.readList(in, DiscTitle.class);
    }

    /**
     * A plain album copy of this one for navigation arguments: same album fields, without what a
     * subclass adds (the song list of {@link AlbumWithSongsID3}), so that the whole album travels
     * in the Bundle and stays small.
     */
    public AlbumID3 strippedForNav() {
        // Passes every album field through the full constructor, so the result is a plain AlbumID3
        // even when this is an AlbumWithSongsID3; the lists inside are the same objects as here,
        // so changing one list shows in both albums.
        return new AlbumID3(id, name, artist, artistId, coverArtId, songCount, duration, playCount,
                created, starred, year, genre, played, userRating, recordLabels, musicBrainzId, genres,
                artists, displayArtist, releaseTypes, moods, sortName, originalReleaseDate, releaseDate,
                compilation, discTitles);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getArtist() {
        return artist;
    }

    public String getArtistId() {
        return artistId;
    }

    public String getCoverArtId() {
        return coverArtId;
    }

    public Integer getSongCount() {
        return songCount;
    }

    public Integer getDuration() {
        return duration;
    }

    public Long getPlayCount() {
        return playCount;
    }

    public Date getCreated() {
        return created;
    }

    public Date getStarred() {
        return starred;
    }

    public void setStarred(Date starred) {
        this.starred = starred;
    }

    public int getYear() {
        return year;
    }

    public String getGenre() {
        return genre;
    }

    public Date getPlayed() {
        return played;
    }

    public Integer getUserRating() {
        return userRating;
    }

    public void setUserRating(Integer userRating) {
        this.userRating = userRating;
    }

    public List<RecordLabel> getRecordLabels() {
        return recordLabels;
    }

    public String getMusicBrainzId() {
        return musicBrainzId;
    }

    public List<ItemGenre> getGenres() {
        return genres;
    }

    public List<ArtistID3> getArtists() {
        return artists;
    }

    public String getDisplayArtist() {
        return displayArtist;
    }

    public List<String> getReleaseTypes() {
        return releaseTypes;
    }

    public List<String> getMoods() {
        return moods;
    }

    public String getSortName() {
        return sortName;
    }

    public ItemDate getOriginalReleaseDate() {
        return originalReleaseDate;
    }

    public ItemDate getReleaseDate() {
        return releaseDate;
    }

    /**
     * Returns the boxed value, so callers get null when isCompilation was absent and must check
     * before unboxing.
     */
    public Boolean isCompilation() {
        return compilation;
    }

    public List<DiscTitle> getDiscTitles() {
        return discTitles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the exact order the Parcel constructor reads; boxed numbers, lists and the
        // Boolean go through the Parcels helpers, whose matching read calls sit at the same
        // positions.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.artist);
        dest.writeString(this.artistId);
        dest.writeString(this.coverArtId);
        Parcels.writeInteger(dest, this.songCount);
        Parcels.writeInteger(dest, this.duration);
        Parcels.writeLong(dest, this.playCount);
        dest.writeSerializable(this.created);
        dest.writeSerializable(this.starred);
        dest.writeInt(this.year);
        dest.writeString(this.genre);
        dest.writeSerializable(this.played);
        Parcels.writeInteger(dest, this.userRating);
        Parcels.writeList(dest, this.recordLabels, flags);
        dest.writeString(this.musicBrainzId);
        Parcels.writeList(dest, this.genres, flags);
        Parcels.writeList(dest, this.artists, flags);
        dest.writeString(this.displayArtist);
        dest.writeStringList(this.releaseTypes);
        dest.writeStringList(this.moods);
        dest.writeString(this.sortName);
        dest.writeParcelable(this.originalReleaseDate, flags);
        dest.writeParcelable(this.releaseDate, flags);
        Parcels.writeBoolean(dest, this.compilation);
        Parcels.writeList(dest, this.discTitles, flags);
    }
}
