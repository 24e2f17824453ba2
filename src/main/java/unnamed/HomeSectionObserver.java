/*
 * Delivers results from the home screen's data sources to the HomeFragment; the action code given
 * at construction decides what the value is and where it goes. Codes 0 to 19 pass through acceptV2
 * and its helpers, which cast the value, show or hide the matching sector, size its horizontal
 * grid and hand the items to that section's adapter. Code 7 asks the home view model to reload its
 * visible sectors, and higher codes start playback of the received list. The binding is re-read
 * and null-checked before each view change, so a late result still reaches the adapter but touches
 * no views.
 */
package unnamed;

import android.view.View;
import android.widget.Filter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.fragment.HomeFragment;

import java.util.List;
import java.util.stream.Collectors;

public final class HomeSectionObserver implements ListConsumer {

    /**
     * Codes 0 to 19 update a home section through acceptV2; 20, 21 and any other value start
     * playback of the delivered list.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeSectionObserver(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    /**
     * Handles codes 0 to 19 only; any other code matches no case and returns without effect.
     */
    private void acceptV2(Object obj) {
        HomeBinding binding;
        HomeFragment homeFragment;
        switch (this.action) {
            case 0:
                // The value is the current media id; the playing flag comes from the playback view
                // model, and a missing flag counts as not playing. Nothing happens while
                // topSongAdapter is null.
                String str = (String) obj;
                if (this.fragment.topSongAdapter != null) {
                    homeFragment = this.fragment;
                    Boolean bool = (Boolean) homeFragment.playbackViewModel.playing.getValue();
                    homeFragment.topSongAdapter.setPlaybackState(str, bool != null && bool.booleanValue());
                    return;
                }
                return;
            case 1:
                List list = (List) obj;
                binding = this.fragment.binding;
                // A null list hides the sector; otherwise it is shown with 0 (VISIBLE) when
                // non-empty and hidden with 8 (GONE) when empty. The same rule applies to every
                // list section below.
                if (list == null) {
                    if (binding != null) {
                        binding.recentlyAddedSector.setVisibility(View.GONE);
                    }
                } else {
                    if (binding != null) {
                        binding.recentlyAddedSector.setVisibility(!list.isEmpty() ? 0 : 8);
                    }
                    binding = this.fragment.binding;
                    if (binding != null) {
                        RecyclerView recyclerView = binding.recentlyAddedRecyclerView;
                        Object gridField = GridLayoutManager.HORIZONTAL;
                        // requireContext throws if the fragment is not attached, so the layout
                        // manager is only rebuilt while it is.
                        this.fragment.requireContext();
                        // A horizontal grid (orientation 0, not reversed) whose span count
                        // MathUtils.atMost computes from the list size with a bound of 5; the
                        // layout manager is replaced on every delivery.
                        recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireContext(), MathUtils.atMost(list.size(), 5), 0, false));
                    }
                    // The adapter receives the list whether or not the binding exists.
                    this.fragment.recentlyAddedAdapter.setItems(list);
                    return;
                }
                return;
            case 2:
                List list2 = (List) obj;
                binding = this.fragment.binding;
                if (list2 == null) {
                    if (binding != null) {
                        binding.playlistSector.setVisibility(View.GONE);
                    }
                    return;
                }
                if (binding != null) {
                    // Both the sector and its playlist button follow whether the list is empty.
                    binding.playlistSector.setVisibility(!list2.isEmpty() ? 0 : 8);
                }
                binding = this.fragment.binding;
                if (binding != null) {
                    binding.playlistButton.setVisibility(!list2.isEmpty() ? 0 : 8);
                }
                binding = this.fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView2 = binding.playlistRecyclerView;
                    Object gridField = GridLayoutManager.HORIZONTAL;
                    this.fragment.requireContext();
                    recyclerView2.setLayoutManager(new GridLayoutManager(this.fragment.requireContext(), MathUtils.atMost(list2.size(), 5), 0, false));
                }
                // The new list is run through the adapter's filter with the current query before
                // notifying, so an active search query is kept when the playlists reload.
                FilterableAdapter playlistAdapter = this.fragment.playlistAdapter;
                playlistAdapter.items = list2;
                ((Filter) playlistAdapter.filter).filter(playlistAdapter.filterQuery);
                playlistAdapter.notifyDataSetChanged();
                return;
            case 3:
                // Mirror of case 0: the value is the playing flag, null counts as false, and the
                // media id is read from the view model.
                Boolean bool2 = (Boolean) obj;
                if (this.fragment.topSongAdapter != null) {
                    homeFragment = this.fragment;
                    String str2 = (String) homeFragment.playbackViewModel.currentMediaId.getValue();
                    homeFragment.topSongAdapter.setPlaybackState(str2, bool2 != null && bool2.booleanValue());
                    return;
                }
                return;
            case 4:
                List list3 = (List) obj;
                binding = this.fragment.binding;
                if (list3 == null) {
                    if (binding != null) {
                        binding.newReleasesSector.setVisibility(View.GONE);
                    }
                } else {
                    if (binding != null) {
                        binding.newReleasesSector.setVisibility(!list3.isEmpty() ? 0 : 8);
                    }
                    binding = this.fragment.binding;
                    if (binding != null) {
                        RecyclerView recyclerView3 = binding.newReleasesRecyclerView;
                        Object gridField = GridLayoutManager.HORIZONTAL;
                        this.fragment.requireContext();
                        recyclerView3.setLayoutManager(new GridLayoutManager(this.fragment.requireContext(), MathUtils.atMost(list3.size(), 5), 0, false));
                    }
                    this.fragment.newReleasesAdapter.setItems(list3);
                    return;
                }
                return;
            case 5:
                List list4 = (List) obj;
                binding = this.fragment.binding;
                if (list4 == null) {
                    if (binding != null) {
                        binding.lastPlayedSector.setVisibility(View.GONE);
                    }
                } else {
                    if (binding != null) {
                        binding.lastPlayedSector.setVisibility(!list4.isEmpty() ? 0 : 8);
                    }
                    // Unlike the grid sections, this one keeps its existing layout manager.
                    this.fragment.lastPlayedAdapter.setItems(list4);
                    return;
                }
                return;
            case 6:
                List list5 = (List) obj;
                binding = this.fragment.binding;
                if (list5 == null) {
                    if (binding != null) {
                        binding.mostPlayedSector.setVisibility(View.GONE);
                    }
                } else {
                    if (binding != null) {
                        binding.mostPlayedSector.setVisibility(!list5.isEmpty() ? 0 : 8);
                    }
                    binding = this.fragment.binding;
                    if (binding != null) {
                        RecyclerView recyclerView4 = binding.mostPlayedRecyclerView;
                        Object gridField = GridLayoutManager.HORIZONTAL;
                        this.fragment.requireContext();
                        recyclerView4.setLayoutManager(new GridLayoutManager(this.fragment.requireContext(), MathUtils.atMost(list5.size(), 5), 0, false));
                    }
                    this.fragment.mostPlayedAdapter.setItems(list5);
                    return;
                }
                return;
            case 7:
                // The string value is not used; it only triggers a refresh. When shouldRefresh is
                // true, each sector not hidden is requested again and its result stored through
                // observerFor under the view lifecycle owner: 10 random songs, new releases, 20
                // each of frequent, recent and newest, and albums by year.
                String str3 = (String) obj;
                com.melrobex.tempus.viewmodel.HomeViewModel c = this.fragment.homeViewModel;
                ViewOwner lifecycleOwner = this.fragment.getViewLifecycleOwner();
                if (c.shouldRefresh()) {
                    EqualityPolicy db = c.searchMerger;
                    if (!c.isSectorHidden("HOME_SECTOR_DISCOVERY")) {
                        c.songRepository.getClass();
                        SongRepository.getRandomSongs(10, null, null).observe(lifecycleOwner, c.observerFor(c.discoverySongs));
                    }
                    if (!c.isSectorHidden("HOME_SECTOR_NEW_RELEASES")) {
                        c.loadNewReleases(lifecycleOwner);
                    }
                    if (!c.isSectorHidden("HOME_SECTOR_MOST_PLAYED")) {
                        db.getClass();
                        EqualityPolicy.fetchSearchPage("frequent", 20, null, null).observe(lifecycleOwner, c.observerFor(c.mostPlayedAlbums));
                    }
                    if (!c.isSectorHidden("HOME_SECTOR_LAST_PLAYED")) {
                        db.getClass();
                        EqualityPolicy.fetchSearchPage("recent", 20, null, null).observe(lifecycleOwner, c.observerFor(c.lastPlayedAlbums));
                    }
                    if (!c.isSectorHidden("HOME_SECTOR_RECENTLY_ADDED")) {
                        db.getClass();
                        EqualityPolicy.fetchSearchPage("newest", 20, null, null).observe(lifecycleOwner, c.observerFor(c.recentlyAddedAlbums));
                    }
                    if (!c.isSectorHidden("HOME_SECTOR_FLASHBACK")) {
                        db.fetchByYear().observe(lifecycleOwner, c.observerFor(c.flashbackAlbums));
                        return;
                    }
                    return;
                }
                return;
            case 8:
                List list6 = (List) obj;
                // The list is normalized before the null check and before the track adapter gets
                // it.
                ListUtils.normalize(list6);
                binding = this.fragment.binding;
                if (list6 == null) {
                    if (binding != null) {
                        binding.trackSector.setVisibility(View.GONE);
                    }
                } else {
                    if (binding != null) {
                        binding.trackSector.setVisibility(!list6.isEmpty() ? 0 : 8);
                    }
                    TrackAdapter trackAdapter = this.fragment.trackAdapter;
                    trackAdapter.items = list6;
                    trackAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 9:
                List list7 = (List) obj;
                binding = this.fragment.binding;
                if (list7 == null) {
                    if (binding != null) {
                        binding.songSector.setVisibility(View.GONE);
                    }
                } else {
                    if (binding != null) {
                        binding.songSector.setVisibility(!list7.isEmpty() ? 0 : 8);
                    }
                    binding = this.fragment.binding;
                    if (binding != null) {
                        RecyclerView recyclerView5 = binding.songRecyclerView;
                        Object gridField = GridLayoutManager.HORIZONTAL;
                        this.fragment.requireContext();
                        recyclerView5.setLayoutManager(new GridLayoutManager(this.fragment.requireContext(), MathUtils.atMost(list7.size(), 5), 0, false));
                    }
                    // refreshSongPlayback runs after the items are submitted, so it works on the
                    // new list.
                    this.fragment.songAdapter.submitItems(list7);
                    this.fragment.refreshSongPlayback();
                    return;
                }
                return;
            case 10:
                acceptV6((List) obj);
                return;
            case 11:
                acceptV5((List) obj);
                return;
            case 12:
                List list8 = (List) obj;
                binding = this.fragment.binding;
                if (list8 == null) {
                    if (binding != null) {
                        binding.flashbackSector.setVisibility(View.GONE);
                    }
                } else {
                    if (binding != null) {
                        binding.flashbackSector.setVisibility(!list8.isEmpty() ? 0 : 8);
                    }
                    this.fragment.flashbackAdapter.setItems(list8);
                    return;
                }
                return;
            case 13:
                accept13((List) obj);
                return;
            case 14:
                List artistMixList = (List) obj;
                binding = this.fragment.binding;
                if (artistMixList == null) {
                    if (binding != null) {
                        binding.artistMixSector.setVisibility(View.GONE);
                    }
                    return;
                }
                if (binding != null) {
                    binding.artistMixSector.setVisibility(!artistMixList.isEmpty() ? 0 : 8);
                }
                binding = this.fragment.binding;
                if (binding != null) {
                    // The artist mix header follows the same empty check as its sector.
                    binding.artistMixHeader.setVisibility(!artistMixList.isEmpty() ? 0 : 8);
                }
                ArtistListAdapter artistMixAdapter = this.fragment.artistMixAdapter;
                artistMixAdapter.artists = artistMixList;
                artistMixAdapter.notifyDataSetChanged();
                return;
            case 15:
                accept15((List) obj);
                return;
            case 16:
                List list9 = (List) obj;
                binding = this.fragment.binding;
                if (list9 == null) {
                    if (binding != null) {
                        binding.stationSector.setVisibility(View.GONE);
                    }
                } else {
                    if (binding != null) {
                        binding.stationSector.setVisibility(!list9.isEmpty() ? 0 : 8);
                    }
                    RadioAdapter adapter = this.fragment.stationAdapter;
                    adapter.items = list9;
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 17:
                List list10 = (List) obj;
                binding = this.fragment.binding;
                if (list10 == null) {
                    if (binding != null) {
                        binding.discoverySector.setVisibility(View.GONE);
                    }
                } else {
                    if (binding != null) {
                        binding.discoverySector.setVisibility(!list10.isEmpty() ? 0 : 8);
                    }
                    this.fragment.discoveryAdapter.setItems(list10);
                    return;
                }
                return;
            case 18:
                String str4 = (String) obj;
                // Cases 18 and 19 repeat cases 0 and 3 for songAdapter instead of topSongAdapter.
                if (this.fragment.songAdapter != null) {
                    homeFragment = this.fragment;
                    Boolean bool3 = (Boolean) homeFragment.playbackViewModel.playing.getValue();
                    homeFragment.songAdapter.setPlaybackState(str4, bool3 != null && bool3.booleanValue());
                    return;
                }
                return;
            case 19:
                Boolean bool4 = (Boolean) obj;
                if (this.fragment.songAdapter != null) {
                    homeFragment = this.fragment;
                    String str5 = (String) homeFragment.playbackViewModel.currentMediaId.getValue();
                    homeFragment.songAdapter.setPlaybackState(str5, bool4 != null && bool4.booleanValue());
                    return;
                }
                return;
        }
    }

    /**
     * Album section: the list is normalized first, the sector is hidden for null or empty, and the
     * album adapter takes the list directly and is notified.
     */
    private void acceptV5(List list) {
        int i = 8;
        ListUtils.normalize(list);
        HomeBinding binding = this.fragment.binding;
        if (list == null) {
            if (binding != null) {
                binding.albumSector.setVisibility(View.GONE);
            }
            return;
        }
        if (binding != null) {
            binding.albumSector.setVisibility(list.isEmpty() ? i : 0);
        }
        AlbumAdapter albumAdapter = this.fragment.albumAdapter;
        albumAdapter.items = list;
        albumAdapter.notifyDataSetChanged();
    }

    /**
     * Artist section: same visibility rule, with the list assigned to the artist adapter and a
     * full refresh notified.
     */
    private void acceptV6(List list) {
        int i = 8;
        HomeBinding binding = this.fragment.binding;
        if (list == null) {
            if (binding != null) {
                binding.artistSector.setVisibility(View.GONE);
            }
            return;
        }
        if (binding != null) {
            binding.artistSector.setVisibility(!list.isEmpty() ? 0 : i);
        }
        ArtistListAdapter artistAdapter = this.fragment.artistAdapter;
        artistAdapter.artists = list;
        artistAdapter.notifyDataSetChanged();
    }

    /**
     * Radio section: works like the grid sections, but the span bound passed to MathUtils.atMost
     * is 10 rather than 5.
     */
    private void accept13(List list) {
        int i = 8;
        int i2 = 10;
        HomeBinding binding;
        RecyclerView recyclerView;
        HomeBinding binding2 = this.fragment.binding;
        if (list == null) {
            if (binding2 != null) {
                binding2.radioSector.setVisibility(View.GONE);
            }
            return;
        }
        if (binding2 != null) {
            if (!list.isEmpty()) {
                i = 0;
            }
            binding2.radioSector.setVisibility(i);
        }
        binding = this.fragment.binding;
        if (binding != null) {
            recyclerView = binding.radioRecyclerView;
            Object gridField = GridLayoutManager.HORIZONTAL;
            this.fragment.requireContext();
            recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireContext(), MathUtils.atMost(list.size(), i2), 0, false));
        }
        RadioAdapter radioAdapter = this.fragment.radioAdapter;
        radioAdapter.items = list;
        radioAdapter.notifyDataSetChanged();
    }

    private void accept15(List list) {
        int i = 0;
        HomeBinding binding;
        // Unlike the other sections, null and empty are handled alike here, and both the sector
        // and its header are hidden.
        if (list == null || list.isEmpty()) {
            binding = this.fragment.binding;
            if (binding != null) {
                binding.topSongSector.setVisibility(View.GONE);
            }
            binding = this.fragment.binding;
            if (binding != null) {
                binding.topSongHeader.setVisibility(View.GONE);
                return;
            }
            return;
        }
        binding = this.fragment.binding;
        if (binding != null) {
            binding.topSongSector.setVisibility(View.VISIBLE);
        }
        binding = this.fragment.binding;
        if (binding != null) {
            binding.topSongHeader.setVisibility(View.VISIBLE);
        }
        binding = this.fragment.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.topSongRecyclerView;
            Object gridField = GridLayoutManager.HORIZONTAL;
            this.fragment.requireContext();
            i = MathUtils.atMost(list.size(), 5);
            recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireContext(), i, 0, false));
        }
        // Each element is cast to Child, so a non-Child element throws ClassCastException;
        // refreshTopSongPlayback then runs against the submitted items.
        this.fragment.topSongAdapter.submitItems((List) list.stream().map(Child.class::cast).collect(Collectors.toList()));
        this.fragment.refreshTopSongPlayback();
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.action) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                acceptV2(obj);
                return;
            // Codes 20, 21 and above share one body: the list is normalized and, when non-empty,
            // played from its first item at position 0 with the player sheet expanded; a null or
            // empty list does nothing.
            case 20:
                List list = (List) obj;
                ListUtils.normalize(list);
                if (list != null && !list.isEmpty()) {
                    PlaybackQueue.startPlayback(this.fragment.mediaControllerFuture, list, 0, 0L);
                    ((PlayerHolder) this.fragment.activity.bottomSheet.content).setExpanded(true);
                    return;
                }
                return;
            case 21:
                List list2 = (List) obj;
                ListUtils.normalize(list2);
                if (list2 != null && !list2.isEmpty()) {
                    PlaybackQueue.startPlayback(this.fragment.mediaControllerFuture, list2, 0, 0L);
                    ((PlayerHolder) this.fragment.activity.bottomSheet.content).setExpanded(true);
                    return;
                }
                return;
            // Like actions 20 and 21, this branch checks for null before isEmpty.
            default:
                List list3 = (List) obj;
                ListUtils.normalize(list3);
                if (list3 != null && !list3.isEmpty()) {
                    PlaybackQueue.startPlayback(this.fragment.mediaControllerFuture, list3, 0, 0L);
                    ((PlayerHolder) this.fragment.activity.bottomSheet.content).setExpanded(true);
                    return;
                }
                return;
        }
    }
}
