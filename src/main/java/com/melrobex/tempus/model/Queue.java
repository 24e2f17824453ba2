/*
 * Turns a song into a saved queue row. The Child-based constructor copies the song with SongFields
 * and starts it at position 0, and setTrackOrder is the only way to move it after that.
 */
package com.melrobex.tempus.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.PodcastEpisode;

/**
 * A song of the saved play queue, one row of the {@code queue} table: the song's fields, its
 * position (the key, so one song may stand at several positions), when it was last played and
 * when playback last moved to it, and the stream id of a podcast episode.
 */
@Entity(tableName = "queue")
public class Queue extends Child {
    /**
     * The only mutable column, because it is the key. Rows built from songs all start at 0, so
     * each needs its own position before they are saved together, or they share one key.
     */
    @PrimaryKey
    @ColumnInfo(name = "track_order")
    private int trackOrder;

    @ColumnInfo(name = "last_play")
    private final long lastPlay;

    @ColumnInfo(name = "playing_changed")
    private final long playingChanged;

    @ColumnInfo(name = "stream_id")
    private final String streamId;

    public Queue(@NonNull String id, int trackOrder, long lastPlay, long playingChanged, String streamId) {
        super(id);
        this.trackOrder = trackOrder;
        this.lastPlay = lastPlay;
        this.playingChanged = playingChanged;
        this.streamId = streamId;
    }

    /**
     * The given song at position 0, never played; a podcast episode keeps its stream id.
     */
    @Ignore
    public Queue(Child song) {
        // Any Child that is not a PodcastEpisode gets a null stream id, and both timestamps start
        // at 0.
        this(song.getId(), 0, 0L, 0L, song instanceof PodcastEpisode ? ((PodcastEpisode) song).getStreamId() : null);
        SongFields.copy(song, this);
    }

    public int getTrackOrder() {
        return trackOrder;
    }

    public void setTrackOrder(int trackOrder) {
        this.trackOrder = trackOrder;
    }

    public long getLastPlay() {
        return lastPlay;
    }

    public long getPlayingChanged() {
        return playingChanged;
    }

    public String getStreamId() {
        return streamId;
    }
}
