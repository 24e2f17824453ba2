/*
 * Base adapter whose row count is the size of tracks, or 0 while tracks is null; items does not
 * affect the count.
 */
package unnamed;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Track list; {@code items} and {@code tracks} hold the rows shown.
 */
public abstract class TrackAdapter extends RecyclerView.Adapter {
    public List<Parcelable> items;
    public List<Parcelable> tracks;
    public AlbumAdapter.ClickCallback clickListener;
    public AlbumAdapter.ClickCallback fragment;

    @Override
    public int getItemCount() {
        return tracks == null ? 0 : tracks.size();
    }
}
