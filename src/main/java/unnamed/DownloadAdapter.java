/*
 * Base RecyclerView adapter for downloads grouped under one type. groupKey picks the grouping
 * field for a type, and groupSongs keeps the downloads whose key under that type equals an id, in
 * list order.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.subsonic.models.Child;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Downloads grouped by {@code downloadType}; {@code dataSlice} holds one item per group and
 * {@code songDao} every downloaded song.
 */
public abstract class DownloadAdapter extends RecyclerView.Adapter {
    public String downloadType;
    public List dataSlice;
    public List<Download> songDao;
    public AlbumAdapter.ClickCallback clickListener;

    @Override
    public int getItemCount() {
        // A null slice counts as empty.
        return dataSlice == null ? 0 : dataSlice.size();
    }

    /**
     * The downloaded songs of one group, e.g. type "download_type_album" with an album id.
     */
    public static List<Child> groupSongs(String type, String id, List<Download> downloads) {
        List<Child> songs = new ArrayList<>();
        for (Download download : downloads) {
            // Objects.equals lets a null key match a null id, so downloads with no year, for
            // example, form the group for id null.
            if (Objects.equals(groupKey(type, download), id)) {
                // A Download is added to a list of Child, so every Download is a Child.
                songs.add(download);
            }
        }
        return songs;
    }

    /** What the download is grouped by under the type: its playlist, album, year, genre or artist. */
    public static String groupKey(String type, Download download) {
        // A null type throws NullPointerException in the string switch, and any type not listed
        // falls back to the artist id.
        switch (type) {
            case "download_type_playlist":
                return download.getPlaylistId();
            case "download_type_album":
                return download.getAlbumId();
            case "download_type_year":
                // The year is turned into text so that it can be compared with a string id; 1999
                // becomes "1999".
                return download.getYear() == null ? null : download.getYear().toString();
            case "download_type_genre":
                return download.getGenre();
            default:
                return download.getArtistId();
        }
    }
}
