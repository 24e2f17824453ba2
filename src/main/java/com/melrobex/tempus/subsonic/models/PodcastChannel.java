/*
 * Carries a podcast channel from the server's JSON to the screens, and through parcels between
 * them. Gson fills the fields, with coverArt and episode renamed. The Parcel constructor reads in
 * exactly the order writeToParcel writes: eight strings, then the episode list. The list goes
 * through the Parcels helper with the PodcastEpisode type, so each episode is rebuilt with its own
 * fields.
 */
package com.melrobex.tempus.subsonic.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A podcast channel of the server, with its episodes when requested. Parcelled as
 * {@code PODCAST_CHANNEL_OBJECT}.
 */
public class PodcastChannel implements Parcelable {
    /**
     * Android uses this to rebuild a channel through the protected constructor.
     */
    public static final Parcelable.Creator<PodcastChannel> CREATOR = new Parcelable.Creator<PodcastChannel>() {
        @Override
        public PodcastChannel createFromParcel(Parcel in) {
            return new PodcastChannel(in);
        }

        @Override
        public PodcastChannel[] newArray(int size) {
            return new PodcastChannel[size];
        }
    };

    private String id;
    private String url;
    private String title;
    private String description;
    @SerializedName("coverArt")
    private String coverArtId;
    private String originalImageUrl;
    /**
     * Status and errorMessage are kept as the strings the server sends; nothing here interprets
     * them.
     */
    private String status;
    private String errorMessage;
    /**
     * Stays null when the channel comes without its episodes, because Gson leaves absent keys
     * null.
     */
    @SerializedName("episode")
    private List<PodcastEpisode> episodes;

    public PodcastChannel() {
    }

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    protected PodcastChannel(Parcel in) {
        this.id = in.readString();
        this.url = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.coverArtId = in.readString();
        this.originalImageUrl = in.readString();
        this.status = in.readString();
        this.errorMessage = in.readString();
        // Last, matching writeToParcel, where the episodes follow the eight strings.
        this.episodes = Parcels.readList(in, PodcastEpisode.class);
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCoverArtId() {
        return coverArtId;
    }

    public String getOriginalImageUrl() {
        return originalImageUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<PodcastEpisode> getEpisodes() {
        return episodes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.coverArtId);
        dest.writeString(this.originalImageUrl);
        dest.writeString(this.status);
        dest.writeString(this.errorMessage);
        // A field added to the class must be written here and read at the same position in the
        // Parcel constructor, or the list and everything after it are read from the wrong bytes.
        Parcels.writeList(dest, this.episodes, flags);
    }
}
