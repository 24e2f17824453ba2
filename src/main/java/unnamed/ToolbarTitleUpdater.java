/*
 * Shows or clears a fragment's toolbar title as its header scrolls, with kind saying which of
 * eleven fragment types target is and which title it gets. Every case reads the fragment's binding
 * and adds the reported index to a header height. It sets the title when that sum is below twice
 * the toolbar's minimum height, and the empty-string resource otherwise. A null binding makes the
 * call do nothing. Each kind must be paired with its matching fragment type, since the cast fails
 * otherwise.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.MusicFolder;
import com.melrobex.tempus.ui.fragment.AlbumCatalogueFragment;
import com.melrobex.tempus.ui.fragment.AlbumListPageFragment;
import com.melrobex.tempus.ui.fragment.ArtistCatalogueFragment;
import com.melrobex.tempus.ui.fragment.ArtistListPageFragment;
import com.melrobex.tempus.ui.fragment.FilterFragment;
import com.melrobex.tempus.ui.fragment.GenreCatalogueFragment;
import com.melrobex.tempus.ui.fragment.IndexFragment;
import com.melrobex.tempus.ui.fragment.LoginFragment;
import com.melrobex.tempus.ui.fragment.PlaylistCatalogueFragment;
import com.melrobex.tempus.ui.fragment.PodcastChannelCatalogueFragment;
import com.melrobex.tempus.ui.fragment.SongListPageFragment;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.WeakHashMap;

public final class ToolbarTitleUpdater implements IndexListener {
    /**
     * Selects the branch in onIndexChanged; 0 to 9 name specific fragments, and any other value is
     * treated as a song list page.
     */
    public final int kind;
    /**
     * The fragment whose toolbar is updated; its runtime type must match kind.
     */
    public final FragmentHost target;

    public ToolbarTitleUpdater(int kind, FragmentHost target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Heights are read fresh on each call, so a resized header or toolbar moves the point where
     * the title switches.
     */
    @Override
    public final void onIndexChanged(int index) {
        int kind = this.kind;
        FragmentHost target = this.target;
        // Each branch returns on its own; none falls through.
        switch (kind) {
            // Album catalogue: measures primaryHeader and shows the album catalogue title.
            case 0: {
                AlbumCatalogueFragment self = (AlbumCatalogueFragment) target;
                SectionedToolbarBinding binding = self.binding;
                // A null binding skips the update entirely; every branch repeats this guard.
                if (binding != null) {
                    // Example: header height 600 and index -500 give 100; with a 56 minimum height
                    // the threshold is 112, so the title shows, while index -400 gives 200 and
                    // clears it.
                    int currentTop = ((ConstraintLayout) binding.primaryHeader).getHeight() + index;
                    MaterialToolbar toolbar = (MaterialToolbar) self.binding.toolbar;
                    WeakHashMap weakHashMap = ViewHelper.viewMap;
                    int minHeight = toolbar.getMinimumHeight() * 2;
                    if (currentTop < minHeight) {
                        ((MaterialToolbar) self.binding.toolbar).setTitle(R.string.album_catalogue_title);
                    } else {
                        ((MaterialToolbar) self.binding.toolbar).setTitle(R.string.empty_string);
                    }
                }
                return;
            }
            // Album list page: measures the ListPageBinding header and shows the album list title.
            case 1: {
                AlbumListPageFragment self = (AlbumListPageFragment) target;
                ListPageBinding binding = self.binding;
                if (binding != null) {
                    int currentTop = binding.header.getHeight() + index;
                    View toolbar = self.binding.toolbar;
                    WeakHashMap weakHashMap = ViewHelper.viewMap;
                    // The threshold is twice the toolbar's minimum height, so the title appears
                    // once header height plus index drops below two toolbar heights.
                    int minHeight = toolbar.getMinimumHeight() * 2;
                    if (currentTop < minHeight) {
                        self.binding.toolbar.setTitle(R.string.album_list_page_title);
                    } else {
                        self.binding.toolbar.setTitle(R.string.empty_string);
                    }
                }
                return;
            }
            // Artist catalogue: same rule on the CatalogueBinding header, with the artist
            // catalogue title.
            case 2: {
                ArtistCatalogueFragment self = (ArtistCatalogueFragment) target;
                CatalogueBinding binding = self.binding;
                if (binding != null) {
                    int currentTop = binding.header.getHeight() + index;
                    View toolbar = self.binding.toolbar;
                    WeakHashMap weakHashMap = ViewHelper.viewMap;
                    int minHeight = toolbar.getMinimumHeight() * 2;
                    if (currentTop < minHeight) {
                        self.binding.toolbar.setTitle(R.string.artist_catalogue_title);
                    } else {
                        self.binding.toolbar.setTitle(R.string.empty_string);
                    }
                }
                return;
            }
            // Artist list page: same ListPageBinding layout as kind 1, showing the artist list
            // title.
            case 3: {
                ArtistListPageFragment self = (ArtistListPageFragment) target;
                ListPageBinding binding = self.binding;
                if (binding != null) {
                    int currentTop = binding.header.getHeight() + index;
                    View toolbar = self.binding.toolbar;
                    WeakHashMap weakHashMap = ViewHelper.viewMap;
                    int minHeight = toolbar.getMinimumHeight() * 2;
                    if (currentTop < minHeight) {
                        self.binding.toolbar.setTitle(R.string.artist_list_page_title);
                    } else {
                        self.binding.toolbar.setTitle(R.string.empty_string);
                    }
                }
                return;
            }
            // Filter screen: unlike kind 0, which shares this binding type, it measures
            // secondaryHeader instead of primaryHeader.
            case 4: {
                FilterFragment self = (FilterFragment) target;
                SectionedToolbarBinding binding = self.binding;
                if (binding != null) {
                    int currentTop = ((ConstraintLayout) binding.secondaryHeader).getHeight() + index;
                    MaterialToolbar toolbar = (MaterialToolbar) self.binding.toolbar;
                    WeakHashMap weakHashMap = ViewHelper.viewMap;
                    int minHeight = toolbar.getMinimumHeight() * 2;
                    if (currentTop < minHeight) {
                        ((MaterialToolbar) self.binding.toolbar).setTitle(R.string.filter_title);
                    } else {
                        ((MaterialToolbar) self.binding.toolbar).setTitle(R.string.empty_string);
                    }
                }
                return;
            }
            // Genre catalogue: measures the header of a HeaderToolbarBinding and shows the genre
            // catalogue title.
            case 5: {
                GenreCatalogueFragment self = (GenreCatalogueFragment) target;
                HeaderToolbarBinding binding = self.binding;
                if (binding != null) {
                    int currentTop = ((ConstraintLayout) binding.header).getHeight() + index;
                    MaterialToolbar toolbar = (MaterialToolbar) self.binding.toolbar;
                    WeakHashMap weakHashMap = ViewHelper.viewMap;
                    int minHeight = toolbar.getMinimumHeight() * 2;
                    if (currentTop < minHeight) {
                        ((MaterialToolbar) self.binding.toolbar).setTitle(R.string.genre_catalogue_title);
                    } else {
                        ((MaterialToolbar) self.binding.toolbar).setTitle(R.string.empty_string);
                    }
                }
                return;
            }
            // Index screen: measures indexHeader, and the title is the current music folder's name
            // rather than a string resource.
            case 6: {
                IndexFragment self = (IndexFragment) target;
                HeaderToolbarBinding binding = self.binding;
                if (binding != null) {
                    int currentTop = ((ConstraintLayout) binding.indexHeader).getHeight() + index;
                    MaterialToolbar toolbar = (MaterialToolbar) self.binding.toolbar;
                    WeakHashMap weakHashMap = ViewHelper.viewMap;
                    int minHeight = toolbar.getMinimumHeight() * 2;
                    if (currentTop < minHeight) {
                        Toolbar target2 = (MaterialToolbar) self.binding.toolbar;
                        MusicFolder musicFolder = self.viewModel.musicFolder;
                        // With no music folder set the title becomes an empty string, so the
                        // toolbar shows nothing even below the threshold.
                        String name = musicFolder != null ? musicFolder.getName() : "";
                        target2.setTitle(name);
                    } else {
                        ((MaterialToolbar) self.binding.toolbar).setTitle(R.string.empty_string);
                    }
                }
                return;
            }
            // Login screen: same HeaderToolbarBinding rule as kind 5, with the login title.
            case 7: {
                LoginFragment self = (LoginFragment) target;
                HeaderToolbarBinding binding = self.binding;
                if (binding != null) {
                    int currentTop = ((ConstraintLayout) binding.header).getHeight() + index;
                    MaterialToolbar toolbar = (MaterialToolbar) self.binding.toolbar;
                    WeakHashMap weakHashMap = ViewHelper.viewMap;
                    int minHeight = toolbar.getMinimumHeight() * 2;
                    if (currentTop < minHeight) {
                        ((MaterialToolbar) self.binding.toolbar).setTitle(R.string.login_title);
                    } else {
                        ((MaterialToolbar) self.binding.toolbar).setTitle(R.string.empty_string);
                    }
                }
                return;
            }
            // Playlist catalogue: same CatalogueBinding rule as kind 2, with the playlist
            // catalogue title.
            case 8: {
                PlaylistCatalogueFragment self = (PlaylistCatalogueFragment) target;
                CatalogueBinding binding = self.binding;
                if (binding != null) {
                    int currentTop = binding.header.getHeight() + index;
                    View toolbar = self.binding.toolbar;
                    WeakHashMap weakHashMap = ViewHelper.viewMap;
                    int minHeight = toolbar.getMinimumHeight() * 2;
                    if (currentTop < minHeight) {
                        self.binding.toolbar.setTitle(R.string.playlist_catalogue_title);
                    } else {
                        self.binding.toolbar.setTitle(R.string.empty_string);
                    }
                }
                return;
            }
            // Podcast channel catalogue: measures the PodcastCatalogueBinding header and shows the
            // podcast channel title.
            case 9: {
                PodcastChannelCatalogueFragment self = (PodcastChannelCatalogueFragment) target;
                PodcastCatalogueBinding binding = self.binding;
                if (binding != null) {
                    int currentTop = ((ConstraintLayout) binding.header).getHeight() + index;
                    MaterialToolbar toolbar = (MaterialToolbar) self.binding.toolbar;
                    WeakHashMap weakHashMap = ViewHelper.viewMap;
                    int minHeight = toolbar.getMinimumHeight() * 2;
                    if (currentTop < minHeight) {
                        ((MaterialToolbar) self.binding.toolbar).setTitle(R.string.podcast_channel_catalogue_title);
                    } else {
                        ((MaterialToolbar) self.binding.toolbar).setTitle(R.string.empty_string);
                    }
                }
                return;
            }
            // Song list page, also reached by any kind outside 0 to 9: the title text comes from
            // the page's view model.
            default: {
                SongListPageFragment self = (SongListPageFragment) target;
                SongListBinding binding = self.binding;
                if (binding != null) {
                    int currentTop = ((ConstraintLayout) binding.header).getHeight() + index;
                    MaterialToolbar toolbar = (MaterialToolbar) self.binding.toolbar;
                    WeakHashMap weakHashMap = ViewHelper.viewMap;
                    int minHeight = toolbar.getMinimumHeight() * 2;
                    // The view-model title is read on each callback, so a changed title appears at
                    // the next index change below the threshold.
                    if (currentTop < minHeight) {
                        ((MaterialToolbar) self.binding.toolbar).setTitle(self.songListPageViewModel.title);
                    } else {
                        ((MaterialToolbar) self.binding.toolbar).setTitle(R.string.empty_string);
                    }
                }
                return;
            }
        }
    }
}
