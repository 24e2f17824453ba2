/*
 * Carries one media or folder entry along two paths: Gson builds it from JSON keys, several
 * renamed by annotations, and Android parcels copy it field by field. The Parcel constructor and
 * writeToParcel must list the same 35 fields in the same order with matching calls; replayGain is
 * the one nested object and travels behind a null marker. Unlike the album and artist models,
 * every field has a setter, so instances can be edited in place after parsing.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A song, video, podcast file or folder entry of the Subsonic API ({@code child}, {@code song},
 * {@code entry}). Base of the queue, history and download records, and parcelled as
 * {@code TRACK_OBJECT}. Durations are in seconds, sizes in bytes, dates parsed from the server's
 * ISO 8601 strings.
 */
public class Child implements Parcelable {
    /**
     * Android looks up this field by name on the concrete class; it always builds a plain Child
     * through the Parcel constructor.
     */
    public static final Parcelable.Creator<Child> CREATOR = new Parcelable.Creator<Child>() {
        @Override
        public Child createFromParcel(Parcel in) {
            return new Child(in);
        }

        @Override
        public Child[] newArray(int size) {
            return new Child[size];
        }
    };

    private String id;
    /**
     * The JSON key parent is stored as parentId.
     */
    @SerializedName("parent")
    private String parentId;
    /**
     * isDir and isVideo become primitive booleans, so an absent key means false; in the parcel
     * both travel as the ints 1 or 0.
     */
    @SerializedName("isDir")
    private boolean dir;
    private String title;
    private String album;
    private String artist;
    /**
     * Numbers are boxed so a value the server omits stays null rather than 0, keeping unknown
     * apart from a real zero.
     */
    private Integer track;
    private Integer year;
    private String genre;
    @SerializedName("coverArt")
    private String coverArtId;
    private Long size;
    private String contentType;
    private String suffix;
    private String transcodedContentType;
    private String transcodedSuffix;
    private Integer duration;
    /**
     * The JSON key is bitRate with a capital R, while the field is bitrate.
     */
    @SerializedName("bitRate")
    private Integer bitrate;
    private Integer samplingRate;
    private Integer bitDepth;
    private String path;
    @SerializedName("isVideo")
    private boolean video;
    private Integer userRating;
    private Double averageRating;
    private Long playCount;
    private Integer discNumber;
    private Date created;
    private Date starred;
    private String albumId;
    private String artistId;
    private String type;
    /**
     * Has no annotation, so Gson fills it only from a bookmarkPosition key; otherwise it stays
     * null until setBookmarkPosition is called.
     */
    private Long bookmarkPosition;
    private Integer originalWidth;
    private Integer originalHeight;
    private ReplayGainInfo replayGain;
    /**
     * Gson accepts either displayAlbumArtist or albumArtist for this field; when a response
     * carries both, the value read last is kept.
     */
    @SerializedName(value = "displayAlbumArtist", alternate = {"albumArtist"})
    private String albumArtist;

    /**
     * Protected, so subclasses can call it and Gson can still use it by reflection; every field
     * stays null or false until the JSON sets it.
     */
    protected Child() {
    }

    /**
     * Builds an entry that knows only its id; every other field is null or false, so readers of
     * such an entry get no title, duration or other data.
     */
    public Child(String id) {
        this.id = id;
    }

    /**
     * Assigns each argument as given; the Date and ReplayGainInfo objects are shared with the
     * caller, not copied.
     */
    public Child(
            String id,
            String parentId,
            boolean dir,
            String title,
            String album,
            String artist,
            Integer track,
            Integer year,
            String genre,
            String coverArtId,
            Long size,
            String contentType,
            String suffix,
            String transcodedContentType,
            String transcodedSuffix,
            Integer duration,
            Integer bitrate,
            Integer samplingRate,
            Integer bitDepth,
            String path,
            boolean video,
            Integer userRating,
            Double averageRating,
            Long playCount,
            Integer discNumber,
            Date created,
            Date starred,
            String albumId,
            String artistId,
            String type,
            Long bookmarkPosition,
            Integer originalWidth,
            Integer originalHeight,
            ReplayGainInfo replayGain,
            String albumArtist) {
        this.id = id;
        this.parentId = parentId;
        this.dir = dir;
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.track = track;
        this.year = year;
        this.genre = genre;
        this.coverArtId = coverArtId;
        this.size = size;
        this.contentType = contentType;
        this.suffix = suffix;
        this.transcodedContentType = transcodedContentType;
        this.transcodedSuffix = transcodedSuffix;
        this.duration = duration;
        this.bitrate = bitrate;
        this.samplingRate = samplingRate;
        this.bitDepth = bitDepth;
        this.path = path;
        this.video = video;
        this.userRating = userRating;
        this.averageRating = averageRating;
        this.playCount = playCount;
        this.discNumber = discNumber;
        this.created = created;
        this.starred = starred;
        this.albumId = albumId;
        this.artistId = artistId;
        this.type = type;
        this.bookmarkPosition = bookmarkPosition;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.replayGain = replayGain;
        this.albumArtist = albumArtist;
    }

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    protected Child(Parcel in) {
        // Each read must match the same position in writeToParcel in both order and kind; calling
        // Parcels.readInteger where a string was written would misalign every later field down to
        // albumArtist.
        this.id = in.readString();
        this.parentId = in.readString();
        // The boolean was written as 1 or 0, and any non-zero int reads back as true.
        this.dir = in.readInt() != 0;
        this.title = in.readString();
        this.album = in.readString();
        this.artist = in.readString();
        this.track = Parcels.readInteger(in);
        this.year = Parcels.readInteger(in);
        this.genre = in.readString();
        this.coverArtId = in.readString();
        this.size = Parcels.readLong(in);
        this.contentType = in.readString();
        this.suffix = in.readString();
        this.transcodedContentType = in.readString();
        this.transcodedSuffix = in.readString();
        this.duration = Parcels.readInteger(in);
        this.bitrate = Parcels.readInteger(in);
        this.samplingRate = Parcels.readInteger(in);
        this.bitDepth = Parcels.readInteger(in);
        this.path = in.readString();
        this.video = in.readInt() != 0;
        this.userRating = Parcels.readInteger(in);
        this.averageRating = Parcels.readDouble(in);
        this.playCount = Parcels.readLong(in);
        this.discNumber = Parcels.readInteger(in);
        // Both casts hold only while created and starred keep these slots on the write side.
        this.created = (Date) in.readSerializable();
        this.starred = (Date) in.readSerializable();
        this.albumId = in.readString();
        this.artistId = in.readString();
        this.type = in.readString();
        this.bookmarkPosition = Parcels.readLong(in);
        this.originalWidth = Parcels.readInteger(in);
        this.originalHeight = Parcels.readInteger(in);
        // An int comes first: 0 means replayGain was null and nothing more was written for it;
        // otherwise the ReplayGainInfo fields follow and its CREATOR reads them directly, so
        // Parcels.writeNested must emit the same marker and layout.
        this.replayGain = in.readInt() == 0 ? null : ReplayGainInfo.CREATOR.createFromParcel(in);
        // albumArtist is last on both sides, so a new field can go after it as long as the reader
        // and the writer both add it at the end.
        this.albumArtist = in.readString();
    }

    public String getId() {
        return id;
    }

    /**
     * Unlike the album and artist models, the id can be reassigned after construction.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isDir() {
        return dir;
    }

    public void setDir(boolean dir) {
        this.dir = dir;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public Integer getTrack() {
        return track;
    }

    public void setTrack(Integer track) {
        this.track = track;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getCoverArtId() {
        return coverArtId;
    }

    public void setCoverArtId(String coverArtId) {
        this.coverArtId = coverArtId;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getTranscodedContentType() {
        return transcodedContentType;
    }

    public void setTranscodedContentType(String transcodedContentType) {
        this.transcodedContentType = transcodedContentType;
    }

    public String getTranscodedSuffix() {
        return transcodedSuffix;
    }

    public void setTranscodedSuffix(String transcodedSuffix) {
        this.transcodedSuffix = transcodedSuffix;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getBitrate() {
        return bitrate;
    }

    public void setBitrate(Integer bitrate) {
        this.bitrate = bitrate;
    }

    public Integer getSamplingRate() {
        return samplingRate;
    }

    public void setSamplingRate(Integer samplingRate) {
        this.samplingRate = samplingRate;
    }

    public Integer getBitDepth() {
        return bitDepth;
    }

    public void setBitDepth(Integer bitDepth) {
        this.bitDepth = bitDepth;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public Integer getUserRating() {
        return userRating;
    }

    public void setUserRating(Integer userRating) {
        this.userRating = userRating;
    }

    public Double getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(Double averageRating) {
        this.averageRating = averageRating;
    }

    public Long getPlayCount() {
        return playCount;
    }

    public void setPlayCount(Long playCount) {
        this.playCount = playCount;
    }

    public Integer getDiscNumber() {
        return discNumber;
    }

    public void setDiscNumber(Integer discNumber) {
        this.discNumber = discNumber;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getStarred() {
        return starred;
    }

    public void setStarred(Date starred) {
        this.starred = starred;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getArtistId() {
        return artistId;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getBookmarkPosition() {
        return bookmarkPosition;
    }

    public void setBookmarkPosition(Long bookmarkPosition) {
        this.bookmarkPosition = bookmarkPosition;
    }

    public Integer getOriginalWidth() {
        return originalWidth;
    }

    public void setOriginalWidth(Integer originalWidth) {
        this.originalWidth = originalWidth;
    }

    public Integer getOriginalHeight() {
        return originalHeight;
    }

    public void setOriginalHeight(Integer originalHeight) {
        this.originalHeight = originalHeight;
    }

    public ReplayGainInfo getReplayGain() {
        return replayGain;
    }

    /**
     * Stores the given object itself, so later changes to it show through this Child and through
     * its parcel.
     */
    public void setReplayGain(ReplayGainInfo replayGain) {
        this.replayGain = replayGain;
    }

    public String getAlbumArtist() {
        return albumArtist;
    }

    public void setAlbumArtist(String albumArtist) {
        this.albumArtist = albumArtist;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.parentId);
        // Stored as an int so the reader's readInt() != 0 can turn it back into the boolean.
        dest.writeInt(this.dir ? 1 : 0);
        dest.writeString(this.title);
        dest.writeString(this.album);
        dest.writeString(this.artist);
        Parcels.writeInteger(dest, this.track);
        Parcels.writeInteger(dest, this.year);
        dest.writeString(this.genre);
        dest.writeString(this.coverArtId);
        Parcels.writeLong(dest, this.size);
        dest.writeString(this.contentType);
        dest.writeString(this.suffix);
        dest.writeString(this.transcodedContentType);
        dest.writeString(this.transcodedSuffix);
        Parcels.writeInteger(dest, this.duration);
        Parcels.writeInteger(dest, this.bitrate);
        Parcels.writeInteger(dest, this.samplingRate);
        Parcels.writeInteger(dest, this.bitDepth);
        dest.writeString(this.path);
        dest.writeInt(this.video ? 1 : 0);
        Parcels.writeInteger(dest, this.userRating);
        Parcels.writeDouble(dest, this.averageRating);
        Parcels.writeLong(dest, this.playCount);
        Parcels.writeInteger(dest, this.discNumber);
        // java.util.Date is Serializable, so it goes straight into the parcel; the reader casts
        // the result back at the same position.
        dest.writeSerializable(this.created);
        dest.writeSerializable(this.starred);
        dest.writeString(this.albumId);
        dest.writeString(this.artistId);
        dest.writeString(this.type);
        Parcels.writeLong(dest, this.bookmarkPosition);
        Parcels.writeInteger(dest, this.originalWidth);
        Parcels.writeInteger(dest, this.originalHeight);
        // Writes the marker the reader checks before ReplayGainInfo's own fields, and passes flags
        // on to the nested write.
        Parcels.writeNested(dest, this.replayGain, flags);
        dest.writeString(this.albumArtist);
    }
}
