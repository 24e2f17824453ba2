/*
 * Models a podcast episode as a Child, so it can go wherever song entries go. Gson fills both the
 * inherited fields and the five fields declared here. Parcelling writes the Child fields first and
 * the episode fields after them, and the reading constructor follows the same order.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * A podcast episode: a file entry with its channel, description, publication date and download
 * status on the server ({@code new}, {@code downloading}, {@code completed}, {@code error},
 * {@code deleted}, {@code skipped}). Parcelled as {@code PODCAST_OBJECT}.
 */
public class PodcastEpisode extends Child {
    public static final Parcelable.Creator<PodcastEpisode> CREATOR = new Parcelable.Creator<PodcastEpisode>() {
        @Override
        public PodcastEpisode createFromParcel(Parcel in) {
            return new PodcastEpisode(in);
        }

        @Override
        public PodcastEpisode[] newArray(int size) {
            return new PodcastEpisode[size];
        }
    };

    /**
     * Held as the server sends it; nothing in this class derives it from the inherited id.
     */
    private String streamId;
    private String channelId;
    private String description;
    private String status;
    private Date publishDate;

    public PodcastEpisode() {
    }

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    protected PodcastEpisode(Parcel in) {
        // Reads the Child fields first, since writeToParcel calls super before writing its own
        // fields.
        super(in);
        this.streamId = in.readString();
        this.channelId = in.readString();
        this.description = in.readString();
        this.status = in.readString();
        // The publication date is read back through Java serialization, so this cast must match
        // the Date that writeToParcel writes last.
        this.publishDate = (Date) in.readSerializable();
    }

    public String getStreamId() {
        return streamId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.streamId);
        dest.writeString(this.channelId);
        dest.writeString(this.description);
        dest.writeString(this.status);
        dest.writeSerializable(this.publishDate);
    }
}
