/*
 * Binds one row of the download list. The constructor marks both text views as selected, which a
 * TextView needs for marquee scrolling. It sends row clicks and artwork clicks to
 * DownloadGroupClickListener with modes 0 and 1, and row long clicks to handleGroupLongClick. That
 * method uses the adapter's downloadType and the item at this holder's adapter position to gather
 * the group's songs. It then hands them to the adapter's click listener in a Bundle together with
 * the row's title and subtitle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.subsonic.models.Child;

import java.util.ArrayList;

public final class DownloadGroupViewHolder extends BaseViewHolder {

    public final ViewBindingHolder binding;
    public final DownloadAdapter adapter;

    public DownloadGroupViewHolder(DownloadAdapter parentItem, ViewBindingHolder bind) {
        super((ConstraintLayout) bind.root);
        adapter = parentItem;
        binding = bind;
        View itemView = (ConstraintLayout) binding.root;

        TextView groupName = (TextView) binding.primaryText;
        groupName.setSelected(true);
        TextView songCount = (TextView) binding.secondaryText;
        songCount.setSelected(true);

        // The same listener class serves both targets; mode 0 marks the whole row and mode 1 the
        // artwork frame.
        itemView.setOnClickListener(new DownloadGroupClickListener(this, 0));
        itemView.setOnLongClickListener(v -> this.handleGroupLongClick());

        FrameLayout groupArt = (FrameLayout) binding.frame;
        groupArt.setOnClickListener(new DownloadGroupClickListener(this, 1));
    }

    /**
     * Collects the songs of the group at this position and passes them to the
     * adapter's long click listener. Returns false when there are none.
     */
    public boolean handleGroupLongClick() {
        ArrayList<Child> songList = new ArrayList<>();
        Bundle bundle = new Bundle();
        // A downloadType that matches no case leaves songList empty, so the method returns false.
        switch (adapter.downloadType) {
            case "download_type_playlist":
                // A playlist row that does not hold a Download adds nothing, so the long click is
                // not consumed.
                if (adapter.dataSlice.get(getAdapterPosition()) instanceof Download) {
                    String playlistId = ((Download) adapter.dataSlice.get(getAdapterPosition())).getPlaylistId();
                    songList.addAll(DownloadAdapter.groupSongs("download_type_playlist", playlistId,
                            adapter.songDao));
                }
                break;
            case "download_type_album":
                // Every type except playlist casts the item to Child, so rows of those types must
                // hold Child objects.
                String albumId = ((Child) adapter.dataSlice.get(getAdapterPosition())).getAlbumId();
                songList.addAll(DownloadAdapter.groupSongs("download_type_album", albumId,
                        adapter.songDao));
                break;
            case "download_type_track":
                // A track row is a single song, so it is added directly without a groupSongs
                // lookup.
                songList.add((Child) adapter.dataSlice.get(getAdapterPosition()));
                break;
            case "download_type_year":
                // The year is passed to groupSongs in its string form.
                String year = ((Child) adapter.dataSlice.get(getAdapterPosition())).getYear().toString();
                songList.addAll(DownloadAdapter.groupSongs("download_type_year", year,
                        adapter.songDao));
                break;
            case "download_type_genre":
                String genre = ((Child) adapter.dataSlice.get(getAdapterPosition())).getGenre();
                songList.addAll(DownloadAdapter.groupSongs("download_type_genre", genre,
                        adapter.songDao));
                break;
            case "download_type_artist":
                String artistId = ((Child) adapter.dataSlice.get(getAdapterPosition())).getArtistId();
                songList.addAll(DownloadAdapter.groupSongs("download_type_artist", artistId,
                        adapter.songDao));
                break;
        }
        // Returning false leaves the long click unconsumed, so the view's default long-click
        // handling goes on.
        if (songList.isEmpty())
            return false;
        bundle.putParcelableArrayList("download_group",
                new ArrayList<>(songList));
        // The title and subtitle are read from the bound text views as currently shown, not from
        // the data item.
        bundle.putString("download_group_title",
                ((TextView) binding.primaryText).getText().toString());
        bundle.putString("download_group_subtitle",
                ((TextView) binding.secondaryText).getText().toString());
        // The bundle is complete before the callback runs, so the listener receives all three
        // keys.
        adapter.clickListener.onDownloadGroupLongClick(bundle);
        return true;
    }
}
