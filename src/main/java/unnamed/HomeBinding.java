/*
 * Looks up, once, every view the home screen code touches, starting from the inflated root. Most
 * sections pair a sector view with its list, and some also have a header or a play button. Several
 * field names differ from their ids; the differences are noted where they apply.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.degoogled.tempus.R;

/**
 * Views of the home screen (layout fragment_home): one sector per section, with its list.
 */
public final class HomeBinding {
    public final View root;
    /**
     * findViewById's generic result is cast on assignment, so the view under this id must be a
     * ViewGroup or the constructor throws ClassCastException.
     */
    public final ViewGroup sectorList;
    public final View rearrangeButton;
    public final View discoveryPlayButton;
    public final View songPlayButton;
    /**
     * Every RecyclerView field is cast the same way and needs a RecyclerView under its id.
     */
    public final RecyclerView artistMixRecyclerView;
    public final View discoverySector;
    public final RecyclerView discoveryRecyclerView;
    public final View newReleasesSector;
    public final RecyclerView newReleasesRecyclerView;
    /**
     * mostPlayed, lastPlayed and recentlyAdded come from the album sectors: most played, recently
     * played and recently added albums.
     */
    public final View mostPlayedSector;
    public final RecyclerView mostPlayedRecyclerView;
    public final View lastPlayedSector;
    public final RecyclerView lastPlayedRecyclerView;
    public final View recentlyAddedSector;
    public final RecyclerView recentlyAddedRecyclerView;
    /**
     * The flashback list is found under years_recycler_view.
     */
    public final View flashbackSector;
    public final RecyclerView flashbackRecyclerView;
    /**
     * trackSector, albumSector and artistSector are the starred sectors. songSector,
     * songRecyclerView and songPlayButton belong to the grid tracks sector.
     */
    public final View trackSector;
    public final View songSector;
    public final RecyclerView songRecyclerView;
    public final View albumSector;
    public final View artistSector;
    public final View artistMixSector;
    public final View artistMixHeader;
    public final View topSongSector;
    public final View topSongHeader;
    public final RecyclerView topSongRecyclerView;
    public final View playlistSector;
    /**
     * Found under the playlist_text_view_clickable id.
     */
    public final View playlistButton;
    public final RecyclerView playlistRecyclerView;
    public final View radioSector;
    public final RecyclerView radioRecyclerView;
    public final View stationSector;

    public HomeBinding(View root) {
        // findViewById returns null for an id the layout lacks, so a layout missing a section
        // leaves its fields null instead of failing here.
        this.root = root;
        sectorList = root.findViewById(R.id.home_sector_list);
        rearrangeButton = root.findViewById(R.id.home_rearrange_button);
        discoveryPlayButton = root.findViewById(R.id.discovery_play_button);
        songPlayButton = root.findViewById(R.id.grid_tracks_play_button);
        artistMixRecyclerView = root.findViewById(R.id.artist_mix_recycler_view);
        discoverySector = root.findViewById(R.id.home_discovery_sector);
        discoveryRecyclerView = root.findViewById(R.id.discovery_recycler_view);
        newReleasesSector = root.findViewById(R.id.home_new_releases_sector);
        newReleasesRecyclerView = root.findViewById(R.id.new_releases_recycler_view);
        mostPlayedSector = root.findViewById(R.id.home_most_played_albums_sector);
        mostPlayedRecyclerView = root.findViewById(R.id.most_played_albums_recycler_view);
        lastPlayedSector = root.findViewById(R.id.home_recently_played_albums_sector);
        lastPlayedRecyclerView = root.findViewById(R.id.recently_played_albums_recycler_view);
        recentlyAddedSector = root.findViewById(R.id.home_recently_added_albums_sector);
        recentlyAddedRecyclerView = root.findViewById(R.id.recently_added_albums_recycler_view);
        flashbackSector = root.findViewById(R.id.home_flashback_sector);
        flashbackRecyclerView = root.findViewById(R.id.years_recycler_view);
        trackSector = root.findViewById(R.id.starred_tracks_sector);
        songSector = root.findViewById(R.id.home_grid_tracks_sector);
        songRecyclerView = root.findViewById(R.id.grid_tracks_recycler_view);
        albumSector = root.findViewById(R.id.starred_albums_sector);
        artistSector = root.findViewById(R.id.starred_artists_sector);
        artistMixSector = root.findViewById(R.id.home_artist_mix_sector);
        artistMixHeader = root.findViewById(R.id.artist_mix_header);
        topSongSector = root.findViewById(R.id.top_songs_sector);
        topSongHeader = root.findViewById(R.id.top_songs_header);
        topSongRecyclerView = root.findViewById(R.id.top_songs_recycler_view);
        playlistSector = root.findViewById(R.id.home_playlist_sector);
        playlistButton = root.findViewById(R.id.playlist_text_view_clickable);
        playlistRecyclerView = root.findViewById(R.id.playlist_recycler_view);
        radioSector = root.findViewById(R.id.home_radio_sector);
        radioRecyclerView = root.findViewById(R.id.radio_recycler_view);
        stationSector = root.findViewById(R.id.home_station_sector);
    }
}
