/*
 * Lists the downloaded songs collapsed into groups and plays a group on request. load reads the
 * download table on DownloadRepository's executor and emits the songs into the downloads result,
 * whose observer hands the list to GroupAdapter.setDownloads, which regroups at once. Any
 * DownloadState.changed signal runs load again. The toolbar menu only swaps the adapter's
 * downloadType and regroups the list it already holds, without reading the table. Playback goes
 * through the media browser future that lives from onStart to onStop.
 */
package com.melrobex.tempus.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.session.MediaBrowser;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import unnamed.AlbumAdapter;
import unnamed.BaseFragment;
import unnamed.DownloadAdapter;
import unnamed.DownloadGroupViewHolder;
import unnamed.DownloadRepository;
import unnamed.DownloadState;
import unnamed.ItemFilter;
import unnamed.PlaybackQueue;
import unnamed.ResultHandler3;
import unnamed.ViewBindingHolder;

/**
 * The downloads screen: the downloaded songs, grouped by album, artist, genre, year, playlist or
 * track as the toolbar's menu picks. A tap (or a long tap) on a group plays its songs.
 */
public class DownloadFragment extends BaseFragment implements AlbumAdapter.ClickCallback {
    public View root;
    public GroupAdapter downloadAdapter;
    public ListenableFuture<MediaBrowser> mediaBrowser;
    /** The downloaded songs, read from the download table. */
    public final ResultHandler3 downloads = new ResultHandler3();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_download, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        downloadAdapter = new GroupAdapter(this);
        MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.download_page_menu);
        toolbar.setOnMenuItemClickListener(item -> {
            // The type must be set before group() runs, since both group and onBindViewHolder read
            // downloadType.
            downloadAdapter.downloadType = groupType(item.getItemId());
            downloadAdapter.group();
            return true;
        });
        RecyclerView list = view.findViewById(R.id.download_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(downloadAdapter);
        downloads.observe(getViewOwner(), songs -> downloadAdapter.setDownloads((List<Download>) songs));
        // The first read starts here, without waiting for a change signal.
        load();
        // Every change notice rereads the whole table instead of patching the list.
        DownloadState.changed.observe(getViewOwner(), changed -> load());
    }

    /** Reads the downloaded songs, after the rows still being written, on the same executor. */
    public void load() {
        DownloadRepository.executor.execute(() -> downloads.emit(new DownloadRepository().getDownloaded()));
    }

    @Override
    public void onStart() {
        super.onStart();
        mediaBrowser = MediaService.connect(requireContext());
    }

    @Override
    public void onStop() {
        MediaBrowser.releaseFuture(mediaBrowser);
        super.onStop();
    }

    /** The grouping that a menu item picks. */
    static String groupType(int itemId) {
        if (itemId == R.id.menu_download_group_by_artist) {
            return "download_type_artist";
        } else if (itemId == R.id.menu_download_group_by_genre) {
            return "download_type_genre";
        } else if (itemId == R.id.menu_download_group_by_year) {
            return "download_type_year";
        } else if (itemId == R.id.menu_download_group_by_playlist) {
            return "download_type_playlist";
        } else if (itemId == R.id.menu_download_group_by_track) {
            return "download_type_track";
        }
        return "download_type_album";
    }

    /** Plays the songs of the group. */
    @Override
    public void onDownloadGroupLongClick(Bundle bundle) {
        // Starts at the group's first song (index 0) from position 0 ms, then expands the player
        // sheet so the playback is visible.
        PlaybackQueue.startPlayback(mediaBrowser, bundle.getParcelableArrayList("download_group"), 0, 0L);
        ((MainActivity) requireActivity()).bottomSheet.content.setExpanded(true);
    }

    /** One row a group: the first song of each group stands for it. */
    public static final class GroupAdapter extends DownloadAdapter {
        public GroupAdapter(AlbumAdapter.ClickCallback listener) {
            clickListener = listener;
            // Grouping starts by album until the menu changes it.
            downloadType = "download_type_album";
            // Both lists start empty, so the adapter can be bound before the first read arrives.
            songDao = new ArrayList<>();
            dataSlice = new ArrayList<>();
        }

        public void setDownloads(List<Download> downloads) {
            // Replaces the full list, and dataSlice is rebuilt from it instead of merged.
            songDao = downloads;
            group();
        }

        /** Groups the downloads by downloadType; a track is a group of its own. */
        public void group() {
            // Track mode keeps every download as its own row, in table order, with no filtering.
            if (downloadType.equals("download_type_track")) {
                dataSlice = new ArrayList<>(songDao);
            } else {
                // Only downloads that pass the ItemFilter for this type take part in grouping.
                Predicate filter = new ItemFilter(groupFilter(downloadType));
                // Insertion order is kept, and putIfAbsent makes the first download seen for a key
                // the group's row. Example: if groupKey gives X for A and C and Y for B, the list
                // A, B, C yields rows A (X) and B (Y), and C shows only in A's count.
                Map<String, Download> groups = new LinkedHashMap<>();
                for (Download download : songDao) {
                    if (filter.test(download)) {
                        groups.putIfAbsent(groupKey(downloadType, download), download);
                    }
                }
                dataSlice = new ArrayList<>(groups.values());
            }
            notifyDataSetChanged();
        }

        /** The ItemFilter kind that keeps the downloads having what the type groups by. */
        static int groupFilter(String type) {
            switch (type) {
                case "download_type_playlist":
                    return 4;
                case "download_type_album":
                    return 5;
                case "download_type_artist":
                    return 6;
                case "download_type_genre":
                    return 7;
                default:
                    // Year grouping reaches this default, while track mode never calls this method
                    // because group() handles it apart.
                    return 8;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_group, parent, false);
            return new DownloadGroupViewHolder(this, new ViewBindingHolder(row, row.findViewById(R.id.download_group_title_text_view),
                    row.findViewById(R.id.download_group_subtitle_text_view), row.findViewById(R.id.download_group_cover)));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Download download = (Download) dataSlice.get(position);
            ViewBindingHolder binding = ((DownloadGroupViewHolder) holder).binding;
            String title;
            switch (downloadType) {
                case "download_type_playlist":
                    title = download.getPlaylistName();
                    break;
                case "download_type_album":
                    title = download.getAlbum();
                    break;
                case "download_type_artist":
                    title = download.getArtist();
                    break;
                case "download_type_genre":
                    title = download.getGenre();
                    break;
                case "download_type_year":
                    title = String.valueOf(download.getYear());
                    break;
                default:
                    title = download.getTitle();
            }
            ((TextView) binding.primaryText).setText(title);
            // A track row shows its artist under the title instead of a song count.
            if (downloadType.equals("download_type_track")) {
                ((TextView) binding.secondaryText).setText(download.getArtist());
            } else {
                // The count is rebuilt on every bind by collecting, across all of songDao, the
                // songs that share this row's key, so in the example above A's row counts C too.
                // It fills the plural resource as both the quantity and the format argument.
                int count = groupSongs(downloadType, groupKey(downloadType, download), songDao).size();
                ((TextView) binding.secondaryText).setText(holder.itemView.getResources().getQuantityString(R.plurals.download_group_song_count, count, count));
            }
        }
    }
}
